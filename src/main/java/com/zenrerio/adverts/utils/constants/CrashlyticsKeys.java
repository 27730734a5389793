/*
 * Names the custom crash report keys for the git revision and the build type.
 */
package com.zenrerio.adverts.utils.constants;

public class CrashlyticsKeys {
    public static final String GIT_REVISION="git_revision";
    public static final String BUILD_TYPE="build_type";
}
