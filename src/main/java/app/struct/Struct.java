package app.struct;

import com.google.protobuf.E_2;
import com.google.protobuf.M_2;
import com.google.protobuf.S_2;
import com.google.protobuf.f0_2;
import com.google.protobuf.o_2;
import com.google.protobuf.w_2;
import com.google.protobuf.x_2;

import java.util.Collections;
import java.util.Map;

public final class Struct extends o_2<Struct, Struct.Builder> implements E_2 {
    private static final Struct DEFAULT_INSTANCE;
    public static final int FIELDS_FIELD_NUMBER = 1;
    private static volatile M_2<Struct> PARSER = null;
    private x_2<String, Value> fields_ = (x_2<String, Value>) x_2.n;

    public static final class Builder extends o_2.a_2<Struct, Builder> implements E_2 {
        public Builder() {
            super(Struct.defaultInstance());
        }

        public final void putFields(String key, Value value) {
            key.getClass();
            value.getClass();
            g();
            Struct.internalGetMutableFields(this.n).put(key, value);
        }
    }

    public static Struct defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Struct getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.f(o_2.e_2.NEW_BUILDER);
    }

    static {
        Struct defaultInstance = new Struct();
        DEFAULT_INSTANCE = defaultInstance;
        o_2.l(Struct.class, defaultInstance);
    }

    // Cases follow the ordinal order of o_2.e_2.
    @Override
    public final Object f(o_2.e_2 method) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new S_2(DEFAULT_INSTANCE, "", new Object[]{"fields_", DefaultEntryHolder.defaultEntry});
            case 3:
                return new Struct();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                M_2<Struct> parser = PARSER;
                if (parser == null) {
                    synchronized (Struct.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new o_2.b_2<>();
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
        return Collections.unmodifiableMap(this.fields_);
    }

    // Copies the map into a mutable one before the first modification.
    public static x_2 internalGetMutableFields(Struct message) {
        x_2 fields = message.fields_;
        if (!fields.k) {
            message.fields_ = fields.c();
        }
        return message.fields_;
    }

    // Returns null when the key is absent.
    public final Value getFieldsOrDefault(String key) {
        key.getClass();
        x_2<String, Value> fields = this.fields_;
        return fields.containsKey(key) ? fields.get(key) : null;
    }

    public final Value getFieldsOrThrow(String key) {
        key.getClass();
        x_2<String, Value> fields = this.fields_;
        if (fields.containsKey(key)) {
            return fields.get(key);
        }
        throw new IllegalArgumentException();
    }

    public static final class DefaultEntryHolder {
        public static final w_2<String, Value> defaultEntry = new w_2<>(f0_2.STRING, f0_2.MESSAGE, Value.getDefaultInstance());
    }
}
