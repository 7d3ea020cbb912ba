package app.struct;

import com.google.protobuf.M_2;
import com.google.protobuf.Q_2;
import com.google.protobuf.S_2;
import com.google.protobuf.o_2;
import com.google.protobuf.p_2;

import java.util.Collections;
import java.util.List;

public final class ListValue extends o_2<ListValue, ListValue.Builder> implements ListValueOrBuilder {
    private static final ListValue DEFAULT_INSTANCE;
    private static volatile M_2<ListValue> PARSER = null;
    public static final int VALUES_FIELD_NUMBER = 1;
    private p_2.b_2<Value> values_ = (p_2.b_2<Value>) (p_2.b_2) Q_2.w;

    public static final class Builder extends o_2.a_2<ListValue, Builder> implements ListValueOrBuilder {
        public Builder() {
            super(ListValue.defaultInstance());
        }

        @Override
        public final List<Value> getValuesList() {
            return Collections.unmodifiableList(((ListValue) this.n).getValuesList());
        }
    }

    public static ListValue defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addValues(ListValue message, Value value) {
        value.getClass();
        p_2.b_2<Value> values = message.values_;
        // Copy into a mutable list before the first modification.
        if (!values.C0()) {
            int size = values.size();
            message.values_ = values.z(size == 0 ? 10 : size * 2);
        }
        message.values_.add(value);
    }

    public static void removeValues(ListValue message, int index) {
        p_2.b_2<Value> values = message.values_;
        if (!values.C0()) {
            int size = values.size();
            message.values_ = values.z(size == 0 ? 10 : size * 2);
        }
        message.values_.remove(index);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.f(o_2.e_2.NEW_BUILDER);
    }

    static {
        ListValue defaultInstance = new ListValue();
        DEFAULT_INSTANCE = defaultInstance;
        o_2.l(ListValue.class, defaultInstance);
    }

    @Override
    public final List<Value> getValuesList() {
        return this.values_;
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
                return new S_2(DEFAULT_INSTANCE, "", new Object[]{"values_", Value.class});
            case 3:
                return new ListValue();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                M_2<ListValue> parser = PARSER;
                if (parser == null) {
                    synchronized (ListValue.class) {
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

    public final Value getValues(int index) {
        return this.values_.get(index);
    }

    public final int getValuesCount() {
        return this.values_.size();
    }
}
