/*
 * Writes a String through the context's b method; JsonDataEncoderBuilder registers it for
 * String.class.
 */
package json.encoding;

import P5.f_2;

import java.io.IOException;

public final class StringEncoder implements P5.e_2 {
    @Override // P5.e_2
    public final void a(Object value, Object context) throws IOException {
        f_2 valueContext = (f_2) context;
        valueContext.b((String) value);
    }
}
