/*
 * Wraps one non-null object as a Key for digesting and for map lookups.
 */
package app.cachekey;

import java.security.MessageDigest;

import keys.Key;

/**
 * A key whose digest is the wrapped object's string form; equality and hash code follow the object.
 */
public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        // This check throws a NullPointerException with that message on null; no later method
        // checks object again.
        com.bumptech.glide.util.Preconditions.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Two objects with equal toString output give the same digest even when equals says they
        // differ; the bytes depend on Key.CHARSET.
        messageDigest.update(object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }
}
