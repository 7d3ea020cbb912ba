// A copy of kotlinx-serialization's TripleSerializer descriptor lambda that R8 merged into
// app.nav.SerialDescriptorBuilder as its non-zero kinds. It builds the descriptor through the
// library's internal builder, so it stays out of the build with the other library copies.
package app.nav;

import eb.B_2;

import jd.G0_2;

final class TripleDescriptorCopy {
  private TripleDescriptorCopy() {
  }

  static Object buildTripleDescriptor(G0_2 triple, hd.a_2 builder) {
    tb.l_2.f(builder, "$this$buildClassSerialDescriptor");
    // Element names and their order define the descriptor layout.
    hd.a_2.a(builder, "first", triple.a.getDescriptor());
    hd.a_2.a(builder, "second", triple.b.getDescriptor());
    hd.a_2.a(builder, "third", triple.c.getDescriptor());
    return B_2.a;
  }
}
