package com.google.android.gms.games.snapshot;

import android.graphics.Bitmap;

/** Stand-in for Play Games' SnapshotMetadataChange: the new description (the cover image is not kept). */
public final class SnapshotMetadataChange {
    private final String description;

    SnapshotMetadataChange(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public static final class Builder {
        private String description;

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setCoverImage(Bitmap coverImage) {
            return this;
        }

        /**
         * Copies only the description; Play Games also copies played time and progress.
         */
        public Builder fromMetadata(SnapshotMetadata metadata) {
            this.description = metadata.getDescription();
            return this;
        }

        public SnapshotMetadataChange build() {
            return new SnapshotMetadataChange(description);
        }
    }
}
