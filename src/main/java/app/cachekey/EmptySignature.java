/*
 * A Key singleton that adds nothing to the digest, so hashing it leaves the MessageDigest
 * unchanged.
 */
package app.cachekey;

import java.security.MessageDigest;

import keys.Key;

public final class EmptySignature implements Key {

    public static final EmptySignature EMPTY = new EmptySignature();

    @Override
    public void updateDigest(MessageDigest messageDigest) {}

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
