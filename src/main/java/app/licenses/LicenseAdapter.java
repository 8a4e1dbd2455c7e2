/*
 * Feeds the license list screen, where each row shows the name of one NamedItem. The row layout
 * and its text view id are looked up by name at runtime through the resources and package name
 * reached from the activity, not through generated constants.
 */
package app.licenses;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import app.model.NamedItem;

import java.util.ArrayList;

public final class LicenseAdapter extends ArrayAdapter {
    public final OssLicensesMenuActivity activity;

    public LicenseAdapter(OssLicensesMenuActivity ossLicensesMenuActivity, Context context) {
        // The backing list starts empty, so the adapter shows nothing until items are added to it.
        super(context,
                ((Resources) ossLicensesMenuActivity.E.resources).getIdentifier("libraries_social_licenses_license", "layout", (String) ossLicensesMenuActivity.E.packageName),
                ((Resources) ossLicensesMenuActivity.E.resources).getIdentifier("license", "id", (String) ossLicensesMenuActivity.E.packageName),
                new ArrayList());
        this.activity = ossLicensesMenuActivity;
    }

    @Override
    // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        OssLicensesMenuActivity ossLicensesMenuActivity = this.activity;
        // A recycled row is reused as is; only a missing one is inflated from the layout's XML
        // parser, with the parent given but not attached.
        if (view == null) {
            Resources resources = (Resources) ossLicensesMenuActivity.E.resources;
            view = ossLicensesMenuActivity.getLayoutInflater().inflate(resources.getXml(resources.getIdentifier("libraries_social_licenses_license", "layout", (String) ossLicensesMenuActivity.E.packageName)), viewGroup, false);
        }
        ((TextView) view.findViewById(((Resources) ossLicensesMenuActivity.E.resources).getIdentifier("license", "id", (String) ossLicensesMenuActivity.E.packageName))).setText(((NamedItem) getItem(i)).name);
        return view;
    }
}
