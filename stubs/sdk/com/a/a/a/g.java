// Stand-in for the check-in SDK's obfuscated HTTP reply handler (not served by any registry): a(body) on success, b(error) on failure.
package com.a.a.a;

public abstract class g {
    public abstract void a(String content);

    public abstract void b(String error);
}
