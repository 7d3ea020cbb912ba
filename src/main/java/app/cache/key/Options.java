package app.cache.key;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * A set of option values, keyed by {@link Option}, that is passed to {@link Decoder}s and other components
 * and that contributes to disk cache keys.
 */
public final class Options implements Key {
    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap<>();

    @SuppressWarnings("unchecked")
    public final <T> T getValue(Option<T> key) {
        // Falls back to the option's default only when no entry exists; a stored null is returned
        // as null.
        return values.containsKey(key) ? (T) values.get(key) : key.value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + values + '}';
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The digest follows the map's index order, so equal sets must iterate alike to give equal
        // keys.
        for (int i = 0; i < values.size(); i++) {
            Option option = (Option) values.keyAt(i);
            Object value = values.valueAt(i);
            Option.Updater updater = option.updater;
            // The key bytes are computed once and cached on the option.
            if (option.keyBytes == null) {
                // Racing threads may both compute the bytes; each result holds the same content.
                option.keyBytes = option.key.getBytes(Key.UTF_8);
            }
            // Options built with NO_OP_UPDATER add nothing to the digest here.
            updater.update(option.keyBytes, value, messageDigest);
        }
    }
}
