// Stand-in for Updater: what to download and how, built with UpdaterConfig.Builder.
package com.chiclam.android.updater;

import android.content.Context;

public class UpdaterConfig {

    final Context context;
    String title;
    String description;
    String fileUrl;
    boolean canMediaScanner;
    int allowedNetworkTypes = ~0;

    private UpdaterConfig(Context context) {
        this.context = context.getApplicationContext();
    }

    public static class Builder {

        private final UpdaterConfig config;

        public Builder(Context context) {
            config = new UpdaterConfig(context);
        }

        public Builder setTitle(String title) {
            config.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            config.description = description;
            return this;
        }

        public Builder setFileUrl(String fileUrl) {
            config.fileUrl = fileUrl;
            return this;
        }

        public Builder setCanMediaScanner(boolean canMediaScanner) {
            config.canMediaScanner = canMediaScanner;
            return this;
        }

        public Builder setAllowedNetworkTypes(int allowedNetworkTypes) {
            config.allowedNetworkTypes = allowedNetworkTypes;
            return this;
        }

        public UpdaterConfig build() {
            return config;
        }
    }
}
