/*
 * Protobuf-lite message that maps string keys to Value messages in field 1, with one default
 * instance registered at class load. The map starts immutable. Builder.putFields first calls
 * copyOnWrite so the builder owns its instance, then writes through internalGetMutableFields,
 * which swaps in a mutable copy on the first write. Reads come through getFieldsMap as a read-only
 * view, getFieldsCount, getFieldsOrDefault and getFieldsOrThrow. dynamicMethod answers the
 * runtime's requests, including a lazily created parser.
 */
package app.struct;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Value;
import com.google.protobuf.WireFormat;

import java.util.Collections;
import java.util.Map;

public final class Struct extends GeneratedMessageLite<Struct, Struct.Builder> implements MessageLiteOrBuilder {
    private static final Struct DEFAULT_INSTANCE;
    public static final int FIELDS_FIELD_NUMBER = 1;
    private static volatile Parser<Struct> PARSER = null;
    /**
     * Starts as the immutable empty map field and is replaced by a mutable copy only in
     * internalGetMutableFields.
     */
    private MapFieldLite<String, Value> fields_ = MapFieldLite.emptyMapField();

    public static final class Builder extends GeneratedMessageLite.Builder<Struct, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Struct.defaultInstance());
        }

        public final void putFields(String key, Value value) {
            // The two getClass() calls reject a null key or value with NullPointerException before
            // the instance is copied.
            key.getClass();
            value.getClass();
            copyOnWrite();
            // Putting an existing key replaces its value, since the field follows map semantics.
            Struct.internalGetMutableFields(this.instance).put(key, value);
        }
    }

    public static Struct defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Struct getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER);
    }

    static {
        Struct defaultInstance = new Struct();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Struct.class, defaultInstance);
    }

    // Cases follow the ordinal order of GeneratedMessageLite.MethodToInvoke.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The map field is described by its entry prototype, which gives the key and value
                // wire types.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"fields_", DefaultEntryHolder.defaultEntry});
            case 3:
                return new Struct();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Same double-checked lazy parser as the other messages; the volatile field
                // publishes the finished parser.
                Parser<Struct> parser = PARSER;
                if (parser == null) {
                    synchronized (Struct.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getFieldsCount() {
        return this.fields_.size();
    }

    public final Map<String, Value> getFieldsMap() {
        // Callers get a read-only view; writes must go through the builder.
        return Collections.unmodifiableMap(this.fields_);
    }

    // Copies the map into a mutable one before the first modification.
    public static MapFieldLite internalGetMutableFields(Struct message) {
        MapFieldLite fields = message.fields_;
        if (!fields.isMutable()) {
            message.fields_ = fields.mutableCopy();
        }
        return message.fields_;
    }

    // Returns null when the key is absent.
    public final Value getFieldsOrDefault(String key) {
        // A null key throws NullPointerException here instead of reaching the map lookup.
        key.getClass();
        MapFieldLite<String, Value> fields = this.fields_;
        return fields.containsKey(key) ? fields.get(key) : null;
    }

    public final Value getFieldsOrThrow(String key) {
        key.getClass();
        MapFieldLite<String, Value> fields = this.fields_;
        if (fields.containsKey(key)) {
            return fields.get(key);
        }
        // An absent key throws IllegalArgumentException with no message, unlike
        // getFieldsOrDefault.
        throw new IllegalArgumentException();
    }

    public static final class DefaultEntryHolder {
        /**
         * Entry prototype with a STRING key and a MESSAGE value whose default is Value's default
         * instance; it sits in a nested class, so it is created when that class is first
         * initialized.
         */
        public static final MapEntryLite<String, Value> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Value.getDefaultInstance());
    }
}
