package app.cache.key;

import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * An option identified by its key, with a default value and an updater that adds the option to a disk cache key.
 *
 * @param <T>
 *            The type of the option's value.
 */
public final class Option<T> {

    /**
     * Shared updater for options that never change the disk cache key.
     */
    public static final Updater<Object> NO_OP_UPDATER =
            new Updater<Object>() {
                @Override
                public final void update(
                        byte[] keyBytes, Object value, MessageDigest messageDigest) {
                    // Do nothing.
                }
            };

    public final T value;
    public final String key;
    public final Updater<T> updater;
    /**
     * Filled lazily by Options with the UTF-8 bytes of key; volatile so other threads see the
     * written array.
     */
    public volatile byte[] keyBytes;

    public Option(
            String key, T value, Updater<T> updater) {
        // A null key would break equals and hashCode, which use only the key.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    /**
     * Options made here are left out of disk cache keys because their updater does nothing.
     */
    public static Option of(Object object, String key) {
        return new Option<>(key, object, NO_OP_UPDATER);
    }

    /**
     * Two options with the same key are equal even when their defaults or updaters differ.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    public interface Updater<T> {
        void update(
                byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
