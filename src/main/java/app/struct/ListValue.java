/*
 * Protobuf-lite message that holds a repeated Value field, number 1, with one default instance
 * registered at class load. Reads go through getValuesList, getValues and getValuesCount, and the
 * Builder exposes the list read-only. The static helpers addValues and removeValues change a
 * message copy-on-write: the initial list cannot be modified, so the first change swaps in a
 * mutable copy. The protobuf runtime calls dynamicMethod to get initialization state, message
 * info, new instances, builders, the default instance and a lazily created parser.
 */
package app.struct;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.Value;

import java.util.Collections;
import java.util.List;

public final class ListValue extends GeneratedMessageLite<ListValue, ListValue.Builder> implements ListValueOrBuilder {
    private static final ListValue DEFAULT_INSTANCE;
    private static volatile Parser<ListValue> PARSER = null;
    public static final int VALUES_FIELD_NUMBER = 1;
    /**
     * Starts as the immutable empty list, which is why both helpers check isModifiable before
     * changing it.
     */
    private Internal.ProtobufList<Value> values_ = emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<ListValue, Builder> implements ListValueOrBuilder {
        public Builder() {
            super(ListValue.defaultInstance());
        }

        @Override
        public final List<Value> getValuesList() {
            // Wraps the instance's list so callers of the builder cannot change it through this
            // view.
            return Collections.unmodifiableList(((ListValue) this.instance).getValuesList());
        }
    }

    public static ListValue defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addValues(ListValue message, Value value) {
        // getClass() works as a null check: a null value throws NullPointerException before the
        // list is copied or changed.
        value.getClass();
        Internal.ProtobufList<Value> values = message.values_;
        // Copy into a mutable list before the first modification.
        if (!values.isModifiable()) {
            int size = values.size();
            // Capacity doubles the current size, with 10 when empty; for example, 0 elements give
            // capacity 10 and 3 elements give 6.
            message.values_ = values.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
        }
        message.values_.add(value);
    }

    public static void removeValues(ListValue message, int index) {
        Internal.ProtobufList<Value> values = message.values_;
        if (!values.isModifiable()) {
            int size = values.size();
            message.values_ = values.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
        }
        // An index outside 0..size-1 fails in the list's remove, after the mutable copy may
        // already be in place.
        message.values_.remove(index);
    }

    public static Builder newBuilder() {
        // Goes through dynamicMethod, case 4, so each call returns a new Builder seeded with
        // DEFAULT_INSTANCE.
        return (Builder) DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER);
    }

    static {
        ListValue defaultInstance = new ListValue();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the protobuf runtime find the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(ListValue.class, defaultInstance);
    }

    @Override
    public final List<Value> getValuesList() {
        return this.values_;
    }

    // Cases follow the ordinal order of GeneratedMessageLite.MethodToInvoke.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Reports the message as always initialized, since it has no required fields to
                // check.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Describes the field layout to the runtime: the field values_ with element type
                // Value.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"values_", Value.class});
            case 3:
                return new ListValue();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: PARSER is volatile, and the second read under the
                // class lock stops two threads from each installing a parser.
                Parser<ListValue> parser = PARSER;
                if (parser == null) {
                    synchronized (ListValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any operation without a case is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public final Value getValues(int index) {
        return this.values_.get(index);
    }

    public final int getValuesCount() {
        return this.values_.size();
    }
}
