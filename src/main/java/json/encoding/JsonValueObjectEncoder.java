/*
 * Streams Java values as JSON through an Android JsonWriter wrapped around the given writer.
 * encodeValue picks a representation by checking null, Number, arrays, Collection, Map, a
 * registered object encoder, a registered value encoder, Enum and finally the fallback, in that
 * order. Array elements, collection items and map values recurse back into it. encodeField writes
 * a name followed by its value. The field methods a, d and e let an object encoder write named
 * fields into the object that encodeValue has opened, while b and c let a value encoder write a
 * bare string or boolean.
 */
package json.encoding;

import P5.f_2;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonValueObjectEncoder implements P5.d_2, f_2 {
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final ThrowingEncoder fallbackEncoder;
    public final boolean ignoreNullValues;
    public final boolean active = true;
    public final JsonWriter jsonWriter;

    public JsonValueObjectEncoder(BufferedWriter bufferedWriter, HashMap objectEncoders, HashMap valueEncoders, ThrowingEncoder fallbackEncoder, boolean ignoreNullValues) {
        JsonWriter jsonWriter = new JsonWriter(bufferedWriter);
        this.jsonWriter = jsonWriter;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /**
     * Uses the descriptor's a string as the JSON name and goes through encodeField, so
     * ignoreNullValues applies here.
     */
    @Override // P5.d_2
    public final P5.d_2 a(P5.b_2 fieldDescriptor, Object obj) throws IOException {
        return encodeField(obj, fieldDescriptor.a);
    }

    @Override // P5.f_2
    public final f_2 b(String string) throws IOException {
        checkNotClosed();
        jsonWriter.value(string);
        return this;
    }

    @Override // P5.f_2
    public final f_2 c(boolean z) throws IOException {
        checkNotClosed();
        jsonWriter.value(z);
        return this;
    }

    /**
     * Writes the name and the long directly, without encodeValue; a primitive is never null, so
     * ignoreNullValues has no effect here or in e.
     */
    @Override // P5.d_2
    public final P5.d_2 d(P5.b_2 fieldDescriptor, long j) throws IOException {
        String name = fieldDescriptor.a;
        checkNotClosed();
        jsonWriter.name(name);
        checkNotClosed();
        jsonWriter.value(j);
        return this;
    }

    @Override // P5.d_2
    public final P5.d_2 e(P5.b_2 fieldDescriptor, int i) throws IOException {
        String name = fieldDescriptor.a;
        checkNotClosed();
        jsonWriter.name(name);
        checkNotClosed();
        jsonWriter.value(i);
        return this;
    }

    /**
     * Writes exactly one JSON value at the writer's current position; a caller inside an object
     * must write the name first, as encodeField does.
     */
    public final JsonValueObjectEncoder encodeValue(Object obj) throws IOException {
        JsonWriter jsonWriter = this.jsonWriter;
        if (obj == null) {
            jsonWriter.nullValue();
        } else if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
        } else if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bArr = (byte[]) obj;
                checkNotClosed();
                // A byte array becomes one Base64 string with flag 2 (NO_WRAP), so {1, 2, 3} is
                // written as "AQID".
                jsonWriter.value(Base64.encodeToString(bArr, 2));
            } else {
                // Primitive elements are written directly, while boxed and object elements
                // recurse, so a null element is written as null even when ignoreNullValues is set.
                jsonWriter.beginArray();
                if (obj instanceof int[]) {
                    for (int i : (int[]) obj) {
                        jsonWriter.value(i);
                    }
                } else if (obj instanceof long[]) {
                    for (long j : (long[]) obj) {
                        checkNotClosed();
                        jsonWriter.value(j);
                    }
                } else if (obj instanceof double[]) {
                    for (double d : (double[]) obj) {
                        jsonWriter.value(d);
                    }
                } else if (obj instanceof boolean[]) {
                    for (boolean z : (boolean[]) obj) {
                        jsonWriter.value(z);
                    }
                } else if (obj instanceof Number[]) {
                    for (Number number : (Number[]) obj) {
                        encodeValue(number);
                    }
                } else {
                    for (Object element : (Object[]) obj) {
                        encodeValue(element);
                    }
                }
                jsonWriter.endArray();
            }
        } else if (obj instanceof Collection) {
            jsonWriter.beginArray();
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                encodeValue(it.next());
            }
            jsonWriter.endArray();
        } else {
            // Map entries go through encodeField, so with ignoreNullValues set {a=1, b=null}
            // writes {"a":1}; without it, it writes {"a":1,"b":null}, in the map's iteration
            // order.
            if (obj instanceof Map) {
                jsonWriter.beginObject();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    Object key = entry.getKey();
                    try {
                        encodeField(entry.getValue(), (String) key);
                    } catch (ClassCastException e3) {
                        // A non-String key fails the cast and is rethrown as EncodingException;
                        // entries written before it stay in the output.
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e3);
                    }
                }
                jsonWriter.endObject();
                return this;
            }
            // Lookups use the exact runtime class, so a subclass of a registered type falls
            // through to the next check. Maps never reach these lookups because the branch above
            // has already returned.
            HashMap map = this.objectEncoders;
            Class<?> cls = obj.getClass();
            P5.a_2 objectEncoder = (P5.c_2) map.get(cls);
            if (objectEncoder != null) {
                // The braces are written here around the call, so the object encoder writes its
                // fields into an object that is already open.
                jsonWriter.beginObject();
                objectEncoder.a(obj, this);
                jsonWriter.endObject();
            } else {
                P5.a_2 valueEncoder = (P5.e_2) this.valueEncoders.get(obj.getClass());
                if (valueEncoder != null) {
                    valueEncoder.a(obj, this);
                } else if (obj instanceof Enum) {
                    String name = ((Enum) obj).name();
                    checkNotClosed();
                    jsonWriter.value(name);
                } else {
                    // Unmatched types reach the fallback inside braces; the builder supplies
                    // ThrowingEncoder, which throws EncodingException naming the class.
                    jsonWriter.beginObject();
                    this.fallbackEncoder.a(obj, this);
                    jsonWriter.endObject();
                }
            }
        }
        return this;
    }

    /**
     * With ignoreNullValues set and a null value, neither the name nor a value is written, because
     * JsonWriter expects a value after every name.
     */
    public final JsonValueObjectEncoder encodeField(Object obj, String str) throws IOException {
        if (this.ignoreNullValues) {
            if (obj != null) {
                checkNotClosed();
                this.jsonWriter.name(str);
                encodeValue(obj);
            }
            return this;
        }
        checkNotClosed();
        this.jsonWriter.name(str);
        if (obj == null) {
            this.jsonWriter.nullValue();
        } else {
            encodeValue(obj);
        }
        return this;
    }

    public final void checkNotClosed() throws IOException {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
