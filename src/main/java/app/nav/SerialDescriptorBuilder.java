package app.nav;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SerialDescriptorBuilder implements Function1 {
  public final int kind;
  public final Object target;

  public SerialDescriptorBuilder(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object it) {
    switch (kind) {
      // Every kind but 0 built a Triple descriptor, a kotlinx-serialization copy that is now
      // TripleDescriptorCopy, so every kind lands here.
      default: return onSearchToggleClick((SearchToolbar) target, (View) it);
    }
  }

  private static Object onSearchToggleClick(SearchToolbar toolbar, View view) {
    Intrinsics.checkNotNullParameter(view, "it");
    // Flips the open state; resetSearch runs on every toggle, whether opening or closing.
    toolbar.setSearchOpen(!toolbar.getSearchOpen());
    toolbar.resetSearch();
    return Unit.INSTANCE;
  }
}
