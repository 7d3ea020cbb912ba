/*
 * Fails every encode call with an EncodingException naming the value's canonical class;
 * JsonDataEncoderBuilder uses it as the fallback.
 */
package json.encoding;

import com.google.firebase.encoders.EncodingException;

public final class ThrowingEncoder implements P5.c_2 {
    @Override // P5.c_2
    public final void a(Object value, Object context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
