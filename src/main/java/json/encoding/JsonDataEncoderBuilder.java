/*
 * Collects per-class encoders for JSON output in two maps: object encoders, whose output
 * JsonValueObjectEncoder wraps in braces, and value encoders, which write a single bare value. The
 * constructor seeds value encoders for String, Boolean and Date. a(...) registers an object
 * encoder. Each registration removes the same class from the other map, so through these methods a
 * class sits in at most one map and the latest registration wins. The two maps, the throwing
 * fallback and the null flag match what JsonValueObjectEncoder's constructor takes.
 */
package json.encoding;

import P5.f_2;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonDataEncoderBuilder implements Q5.a_2<JsonDataEncoderBuilder> {
    public static final ThrowingEncoder throwingEncoder = new ThrowingEncoder();
    public static final StringEncoder stringEncoder = new StringEncoder();
    public static final BooleanEncoder booleanEncoder = new BooleanEncoder();
    public static final DateEncoder dateEncoder = new DateEncoder();
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final ThrowingEncoder fallbackEncoder;
    public boolean ignoreNullValues;

    public static final class DateEncoder implements P5.e_2 {
        public static final SimpleDateFormat FORMATTER;

        static {
            // Output is UTC with milliseconds and a literal Z; for example, the epoch instant
            // formats as 1970-01-01T00:00:00.000Z.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            FORMATTER = simpleDateFormat;
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override // P5.e_2
        public final void a(Object value, Object context) throws IOException {
            f_2 valueContext = (f_2) context;
            valueContext.b(FORMATTER.format((Date) value));
        }
    }

    public JsonDataEncoderBuilder() {
        HashMap objectEncoderMap = new HashMap();
        this.objectEncoders = objectEncoderMap;
        HashMap valueEncoderMap = new HashMap();
        this.valueEncoders = valueEncoderMap;
        this.fallbackEncoder = throwingEncoder;
        this.ignoreNullValues = false;
        // Built-in value encoders replace any object encoder for the same type
        valueEncoders.put(String.class, stringEncoder);
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, booleanEncoder);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, dateEncoder);
        objectEncoders.remove(Date.class);
    }

    /**
     * Registering an object encoder drops any value encoder for the same exact class, so
     * a(String.class, e) replaces the built-in StringEncoder; it returns this so calls can be
     * chained.
     */
    public final Q5.a_2 a(Class cls, P5.c_2 objectEncoder) {
        objectEncoders.put(cls, objectEncoder);
        valueEncoders.remove(cls);
        return this;
    }
}
