/*
 * Declares the app's custom broadcast permission name as a string constant.
 */
package com.pelrivia.mi;

public final class Manifest {
    public static final class permission {
        public static final String KW_SDK_BROADCAST = "com.pelrivia.mi.permission.KW_SDK_BROADCAST";
    }
}
