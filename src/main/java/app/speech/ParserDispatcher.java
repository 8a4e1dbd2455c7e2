/*
 * Each interface method switches on the type fixed at construction, and a type not listed in that
 * method falls to its default branch. apply turns a CrashReport into UTF-8 JSON bytes for type 10,
 * or hands a ql to a static method of b_2 for type 21 through 28 or any other type. create handles
 * types 11 and 18 through registrars and builds a VersionPublisher otherwise. dispatchEvent maps
 * types 12 to 15 to transition callbacks. parseJson reads report parts for types 4 to 8; its type
 * 9 instances parse thread frames through the default branch.
 */
package app.speech;

import app.component.ComponentCreator;
import app.data.PackageDao;
import app.lang.NullChecks;
import app.mapping.Mapper;
import app.parse.ElementParser;
import app.platform.VersionEntry;
import app.platform.VersionPublisher;
import app.platform.VersionRegistry;
import app.report.BinaryImage;
import app.report.BuildIdInfo;
import app.report.CrashReport;
import app.report.ReportFile;
import app.report.RolloutVariant;
import app.report.ThreadInfo;
import app.reportjson.ReportJson;
import app.result.ResultCallback;
import app.serializer.ReportSerializer;
import app.strings.StringJoiner;
import app.transition.ListenerNotifier;
import app.transition.TransitionItem;
import app.transition.TransitionListener;

import android.util.Base64;
import android.util.JsonReader;

import com.applovin.impl.qb;
import com.applovin.impl.ql;
import com.applovin.impl.ur;
import com.google.android.gms.internal.ads.zd;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.velnetra.ttsid.main.MainActivity;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Set;

// Shared implementation of several callbacks; the type selects the behaviour.
public final class ParserDispatcher implements OnFailureListener, ResultCallback, ComponentCreator, ElementParser, ListenerNotifier, qb.b_2, Mapper {
   /**
    * Read by every switch below; one value can therefore pick different branches in different
    * methods, for example 10 goes to the default branch of create.
    */
   public final int type;

   public ParserDispatcher(int type) {
      this.type = type;
   }

   /**
    * Ignores type and passes the argument, cast to the adview b_2 type, to ur.b; any other
    * argument type throws ClassCastException.
    */
   public void a(Object adView) {
      ur.b((com.applovin.impl.adview.b_2)adView);
   }

   public Object apply(Object value) {
      Object result;
      switch(this.type) {
      case 10:
         CrashReport report = (CrashReport)value;
         // Calling getClass throws NullPointerException if ReportSerializer.instance is null.
         ReportSerializer.instance.getClass();
         // The encoded report text is turned into bytes with the UTF-8 charset.
         result = ReportJson.encoder.encode(report).getBytes(Charset.forName("UTF-8"));
         break;
      case 21:
         // Types 21 to 28 each pick their own b_2 method; every other type except 10 reaches G, so
         // the value must then be a ql.
         result = com.applovin.impl.sdk.ad.b_2.y((ql)value);
         break;
      case 22:
         result = com.applovin.impl.sdk.ad.b_2.H((ql)value);
         break;
      case 23:
         result = com.applovin.impl.sdk.ad.b_2.N((ql)value);
         break;
      case 24:
         result = com.applovin.impl.sdk.ad.b_2.D((ql)value);
         break;
      case 25:
         result = com.applovin.impl.sdk.ad.b_2.Q((ql)value);
         break;
      case 26:
         result = com.applovin.impl.sdk.ad.b_2.C((ql)value);
         break;
      case 27:
         result = com.applovin.impl.sdk.ad.b_2.R((ql)value);
         break;
      case 28:
         result = com.applovin.impl.sdk.ad.b_2.x((ql)value);
         break;
      default:
         result = com.applovin.impl.sdk.ad.b_2.G((ql)value);
      }

      return result;
   }

   public void onActivityResult(Object result) {
      int state = MainActivity.INITIAL_STATE;
   }

   public Object create(PackageDao container) {
      // Types 11 and 18 delegate to the transport and installations registrars; every other type
      // builds a VersionPublisher.
      switch(this.type) {
      case 11:
         return TransportRegistrar.a(container);
      case 18:
         return FirebaseInstallationsRegistrar.a(container);
      default: {
         // Collects every VersionEntry the container provides.
         Set versions = container.setOf(VersionEntry.class);
         VersionRegistry registry = VersionRegistry.instance;
         // Lazily created shared registry (double-checked locking)
         if(registry == null) {
            synchronized(VersionRegistry.class) {
               // Re-reading inside the lock makes a thread that lost the race reuse the registry
               // the first thread stored, so only one is created.
               registry = VersionRegistry.instance;
               if(registry == null) {
                  registry = new VersionRegistry(0);
                  VersionRegistry.instance = registry;
               }
            }
         }

         return new VersionPublisher(versions, registry);
      }
      }
   }

   public void dispatchEvent(TransitionListener listener, TransitionItem transition, boolean reversed) {
      // Types 12 to 14 pass the transition along; 15 and the default resume branch take no
      // arguments.
      switch(this.type) {
      case 12:
         listener.onTransitionStart(transition);
         break;
      case 13:
         listener.onTransitionEnd(transition);
         break;
      case 14:
         listener.onTransitionCancel(transition);
         break;
      case 15:
         listener.onTransitionPause();
         break;
      default:
         listener.onTransitionResume();
      }

   }

   public void onFailure(Exception error) {
      // Type 0 only passes the error to NullChecks.checkNotNullParameter; type 2 and every other
      // type also print its stack trace.
      switch(this.type) {
      case 0:
         NullChecks.checkNotNullParameter(error, "it");
         break;
      case 2: {
         int state = MainActivity.INITIAL_STATE;
         NullChecks.checkNotNullParameter(error, "e");
         error.printStackTrace();
         break;
      }
      default: {
         int state = MainActivity.INITIAL_STATE;
         NullChecks.checkNotNullParameter(error, "e");
         error.printStackTrace();
      }
      }

   }

   public Object parseJson(JsonReader reader) throws IOException {
      // Case 7 starts its missing list with " name" and clears it once a name is read; the other
      // cases start empty and add names as they find gaps.
      String missingWithName = " name";
      String missing = "";
      Long baseAddress = null;
      String primaryValue = null;
      // Each branch reads one JSON object, skips unknown keys with skipValue and gathers every
      // missing required field into one IllegalStateException.
      switch(this.type) {
      // Case 4 needs arch, libraryName and buildId. For an object holding only buildId, the
      // missing text becomes " arch" and then " arch libraryName", so the message reads "Missing
      // required properties: arch libraryName".
      case 4: {
         reader.beginObject();
         String libraryName = null;
         String buildId = null;
         while(reader.hasNext()) {
            String key = reader.nextName();
            switch(key) {
            case "libraryName":
               libraryName = reader.nextString();
               if(libraryName == null) {
                  throw new NullPointerException("Null libraryName");
               }
               continue;
            case "arch":
               primaryValue = reader.nextString();
               if(primaryValue == null) {
                  throw new NullPointerException("Null arch");
               }
               continue;
            case "buildId":
               buildId = reader.nextString();
               if(buildId == null) {
                  throw new NullPointerException("Null buildId");
               }
               continue;
            default:
               reader.skipValue();
               continue;
            }
         }
         reader.endObject();
         if(primaryValue == null) {
            missing = " arch";
         }
         if(libraryName == null) {
            missing = missing.concat(" libraryName");
         }
         if(buildId == null) {
            missing = StringJoiner.concat(missing, " buildId");
         }
         if(!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
         }
         // arch, held in primaryValue, is passed first.
         return new BuildIdInfo(primaryValue, libraryName, buildId);
      }
      // Case 5 needs filename and contents; any other key is skipped.
      case 5: {
         reader.beginObject();
         byte[] contents = null;
         while(reader.hasNext()) {
            String key = reader.nextName();
            if(!key.equals("filename")) {
               if(!key.equals("contents")) {
                  reader.skipValue();
                  continue;
               }
               // Flag 2 is Base64.NO_WRAP; malformed Base64 makes decode throw
               // IllegalArgumentException.
               contents = Base64.decode(reader.nextString(), 2);
               if(contents == null) {
                  throw new NullPointerException("Null contents");
               }
               continue;
            }
            // The filename is kept in primaryValue.
            primaryValue = reader.nextString();
            if(primaryValue == null) {
               throw new NullPointerException("Null filename");
            }
         }
         reader.endObject();
         if(primaryValue == null) {
            missing = " filename";
         }
         if(contents == null) {
            missing = missing.concat(" contents");
         }
         if(!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
         }
         return new ReportFile(primaryValue, contents);
      }
      // Case 6 stores parameterKey, templateVersion, rolloutVariant and parameterValue on a zd and
      // returns what its q method gives. This branch does no missing-field check of its own for
      // the outer object.
      case 6: {
         zd builder = new zd(4, false);
         reader.beginObject();
         while(reader.hasNext()) {
            String key = reader.nextName();
            switch(key) {
            case "parameterKey": {
               String parameterKey = reader.nextString();
               if(parameterKey == null) {
                  throw new NullPointerException("Null parameterKey");
               }
               builder.d = parameterKey;
               continue;
            }
            case "templateVersion":
               builder.g = reader.nextLong();
               continue;
            // The nested object needs both rolloutId and variantId; if only rolloutId is present,
            // the message is "Missing required properties: variantId".
            case "rolloutVariant": {
               reader.beginObject();
               String rolloutId = null;
               String variantId = null;
               while(reader.hasNext()) {
                  String innerKey = reader.nextName();
                  if(!innerKey.equals("variantId")) {
                     if(!innerKey.equals("rolloutId")) {
                        reader.skipValue();
                        continue;
                     }
                     rolloutId = reader.nextString();
                     if(rolloutId == null) {
                        throw new NullPointerException("Null rolloutId");
                     }
                     continue;
                  }
                  variantId = reader.nextString();
                  if(variantId == null) {
                     throw new NullPointerException("Null variantId");
                  }
               }
               reader.endObject();
               String innerMissing;
               if(rolloutId == null) {
                  innerMissing = " rolloutId";
               } else {
                  innerMissing = "";
               }
               if(variantId == null) {
                  innerMissing = innerMissing.concat(" variantId");
               }
               if(!innerMissing.isEmpty()) {
                  throw new IllegalStateException("Missing required properties:".concat(innerMissing));
               }
               builder.c = new RolloutVariant(rolloutId, variantId);
               continue;
            }
            case "parameterValue": {
               String parameterValue = reader.nextString();
               if(parameterValue == null) {
                  throw new NullPointerException("Null parameterValue");
               }
               builder.f = parameterValue;
               continue;
            }
            default:
               reader.skipValue();
               continue;
            }
         }
         reader.endObject();
         return builder.q();
      }
      // Case 7 needs name, importance and frames.
      case 7: {
         reader.beginObject();
         Integer importance = null;
         List frames = null;
         while(reader.hasNext()) {
            String key = reader.nextName();
            switch(key) {
            case "frames":
               // Each frame element is parsed by a type 9 instance, which reaches the default
               // branch of this method.
               frames = ReportJson.parseList(reader, new ParserDispatcher(9));
               if(frames == null) {
                  throw new NullPointerException("Null frames");
               }
               continue;
            case "name":
               primaryValue = reader.nextString();
               if(primaryValue == null) {
                  throw new NullPointerException("Null name");
               }
               continue;
            case "importance":
               // The int is boxed, so null can still mean that importance never appeared.
               importance = reader.nextInt();
               continue;
            default:
               reader.skipValue();
               continue;
            }
         }
         reader.endObject();
         // If name, importance and frames are all read, the text ends up empty and no exception is
         // thrown. If the name is read but importance is not, the text is " importance".
         if(primaryValue != null) {
            missingWithName = "";
         }
         if(importance == null) {
            missingWithName = missingWithName.concat(" importance");
         }
         if(frames == null) {
            missingWithName = StringJoiner.concat(missingWithName, " frames");
         }
         if(!missingWithName.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missingWithName));
         }
         return new ThreadInfo(frames, importance, primaryValue);
      }
      // Case 8 needs name, size and baseAddress; uuid is optional and stays null when absent.
      case 8: {
         reader.beginObject();
         Long size = null;
         String name = null;
         String uuid = null;
         while(reader.hasNext()) {
            String key = reader.nextName();
            switch(key) {
            case "name":
               name = reader.nextString();
               if(name == null) {
                  throw new NullPointerException("Null name");
               }
               continue;
            case "size":
               size = reader.nextLong();
               continue;
            case "uuid": {
               // The uuid is Base64-decoded and then read as text in CrashReport.charset.
               byte[] uuidBytes = Base64.decode(reader.nextString(), 2);
               uuid = new String(uuidBytes, CrashReport.charset);
               continue;
            }
            case "baseAddress":
               baseAddress = reader.nextLong();
               continue;
            default:
               reader.skipValue();
               continue;
            }
         }
         reader.endObject();
         // baseAddress is checked first, so if only name and size are present the message is
         // "Missing required properties: baseAddress".
         if(baseAddress == null) {
            missing = " baseAddress";
         }
         if(size == null) {
            missing = missing.concat(" size");
         }
         if(name == null) {
            missing = StringJoiner.concat(missing, " name");
         }
         if(!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
         }
         return new BinaryImage(name, uuid, baseAddress, size);
      }
      default:
         // Type 9 and any other unlisted type parse a full report.
         return ReportJson.parseReport(reader);
      }
   }
}
