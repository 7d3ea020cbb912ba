package app.util.coroutines;

public final class ThrowableHandler implements sb.q_2 {
    public final sb.l_2 block;
    public final Object value;

    public ThrowableHandler(Object value, sb.l_2 block) {
        this.block = block;
        this.value = value;
    }

    @Override
    public final Object b(Object throwable, Object o, Object contextArg) {
        ib.f_2 context = (ib.f_2) contextArg;
        F2.c_2.d(block, value, context);
        return eb.B_2.a;
    }
}
