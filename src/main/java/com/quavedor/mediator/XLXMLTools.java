package com.quavedor.mediator;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class XLXMLTools {
    /**
     * A missing key yields the string "null", not null; a manifest with no meta-data at all yields
     * null. Any other value is turned into text by concatenation, for example 5 becomes "5".
     */
    public static String getManifestMeta(Context context, String key) {
        try {
            ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // metaData is null when the manifest has no meta-data.
            Bundle bundle = app.metaData;
            if (bundle == null) return null;
            return bundle.get(key)+"";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
