/*
 * Writes a Boolean as a JSON boolean through the context's c method; JsonDataEncoderBuilder
 * registers it for Boolean.class.
 */
package json.encoding;

import P5.f_2;

import java.io.IOException;

public final class BooleanEncoder implements P5.e_2 {
    @Override // P5.e_2
    public final void a(Object value, Object context) throws IOException {
        f_2 valueContext = (f_2) context;
        valueContext.c((Boolean) value);
    }
}
