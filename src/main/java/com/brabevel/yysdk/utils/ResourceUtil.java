/*
 * Finds a resource id by name and type at runtime; getIdentifier returns 0 when no such resource
 * exists.
 */
package com.brabevel.yysdk.utils;

import android.content.Context;

public class ResourceUtil {

    /** The id of the named resource of the given type ("id", "layout", "style", ...) in the app's package. */
    public static int getResource(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
