package app.nav;

import android.view.View;

import eb.B_2;

import jd.G0_2;

public final class SerialDescriptorBuilder implements sb.l_2 {
  public final int kind;
  public final Object target;

  public SerialDescriptorBuilder(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object it) {
    switch (kind) {
      case 0: return onSearchToggleClick((SearchToolbar) target, (View) it);
      // Every non-zero kind builds a descriptor, so target and the argument must then fit that
      // cast.
      default: return buildTripleDescriptor((G0_2) target, (hd.a_2) it);
    }
  }

  private static Object onSearchToggleClick(SearchToolbar toolbar, View view) {
    tb.l_2.f(view, "it");
    // Flips the open state; resetSearch runs on every toggle, whether opening or closing.
    toolbar.searchOpen ^= true;
    toolbar.resetSearch();
    return B_2.a;
  }

  private static Object buildTripleDescriptor(G0_2 triple, hd.a_2 builder) {
    tb.l_2.f(builder, "$this$buildClassSerialDescriptor");
    // Element names and their order define the descriptor layout.
    hd.a_2.a(builder, "first", triple.a.getDescriptor());
    hd.a_2.a(builder, "second", triple.b.getDescriptor());
    hd.a_2.a(builder, "third", triple.c.getDescriptor());
    return B_2.a;
  }
}
