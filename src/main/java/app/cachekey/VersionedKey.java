/*
 * Combines an inner Key with an int version so that keys differing only in version digest, compare
 * and hash differently.
 */
package app.cachekey;

import util.Hashing;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import keys.Key;

public final class VersionedKey implements Key {
    public final int version;
    public final Key key;

    public VersionedKey(int version, Key key) {
        this.version = version;
        this.key = key;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        key.updateDigest(messageDigest);
        // The version is appended after the inner key's bytes as four big-endian bytes; for
        // example, version 1 adds 00 00 00 01.
        messageDigest.update(ByteBuffer.allocate(4).putInt(version).array());
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof VersionedKey
                && version == ((VersionedKey) object).version
                && key.equals(((VersionedKey) object).key);
    }

    @Override
    public int hashCode() {
        return Hashing.hash(version, key);
    }
}
