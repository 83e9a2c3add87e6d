// Stand-in for the Umeng share SDK (not served by any registry): platform keys, not used.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String id, String secret) {
    }
}
