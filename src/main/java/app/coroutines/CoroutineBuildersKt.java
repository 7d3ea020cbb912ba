package app.coroutines;

import Nc.A_2;
import Nc.D0_2;
import Nc.E_2;
import Nc.G0_2;
import Nc.G_2;
import Nc.L0_2;
import Nc.L_2;
import Nc.P_2;
import Nc.T_2;
import Nc.Z_2;
import Nc.a_2;
import Nc.d_2;
import Nc.i0_2;
import Nc.r0_2;
import Nc.s0_2;
import Nc.t0_2;
import Nc.u_2;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CoroutineBuildersKt {
    /**
     * Bit 0 of mask replaces context with ib.h_2.k. The start is always DEFAULT, whatever the
     * mask.
     */
    public static L_2 launchCoroutine(E_2 scope, ib.f_2 context, Function2 block, int mask) {
        ib.f_2 actualContext = (mask & 1) != 0 ? ib.h_2.k : context;
        G_2 start = G_2.DEFAULT;
        ib.f_2 newContext = A_2.b(scope, actualContext);
        G_2 defaultStart = G_2.DEFAULT;
        L_2 coroutine = new L_2<>(newContext, true, true);
        coroutine.N0(start, coroutine, block);
        return coroutine;
    }

    /**
     * A LAZY start gets a separate coroutine type built with the block, while other starts use
     * D0_2. Either way N0 is called with the requested start.
     */
    public static final D0_2 startCoroutineWithStart(E_2 scope, ib.f_2 context, G_2 start, Function2 block) {
        ib.f_2 newContext = A_2.b(scope, context);
        D0_2 coroutine;
        if (start == G_2.LAZY) {
            coroutine = new t0_2(newContext, block);
        } else {
            coroutine = new D0_2(newContext, true, true);
        }
        coroutine.N0(start, coroutine, block);
        return coroutine;
    }

    /**
     * Mask bits pick defaults: bit 0 replaces context, and bit 1 replaces start with DEFAULT.
     * Example: mask 3 ignores both passed values.
     */
    public static D0_2 startCoroutineWithStart$default(E_2 scope, ib.f_2 context, G_2 start, Function2 block, int mask) {
        return startCoroutineWithStart(scope, (mask & 1) != 0 ? ib.h_2.k : context, (mask & 2) != 0 ? G_2.DEFAULT : start,
                block);
    }

    /**
     * Runs block on the calling thread and parks it until the coroutine state is no longer i0_2.
     * Then it returns the state or throws the carried failure. On interruption the coroutine is
     * handed an InterruptedException, which is then thrown.
     */
    public static final <T> T runBlockingCoroutine(ib.f_2 context,
            Function2<? super E_2, ? super ib.d_2<? super T>, ? extends Object> block) throws InterruptedException {
        try {
            Thread thread = Thread.currentThread();
            ib.e_2.a_2 interceptorKey = ib.e_2.a_2.k;
            ib.e_2 interceptor = context.e(interceptorKey);
            ib.h_2 emptyContext = ib.h_2.k;
            Z_2 eventLoop;
            ib.f_2 newContext;
            // With no interceptor in context, an event loop is obtained and merged into the
            // context.
            if (interceptor == null) {
                eventLoop = G0_2.a();
                newContext = A_2.a(emptyContext, context.G(eventLoop), true);
                Uc.c_2 dispatcher = T_2.a;
                // The fallback dispatcher is added only when the merged context still has no
                // interceptor.
                if (newContext != dispatcher && newContext.e(interceptorKey) == null) {
                    newContext = newContext.G(dispatcher);
                }
            } else {
                if (interceptor instanceof Z_2) {
                    Z_2 existingLoop = (Z_2) interceptor;
                }
                eventLoop = G0_2.a.get();
                newContext = A_2.a(emptyContext, context, true);
                Uc.c_2 dispatcher = T_2.a;
                if (newContext != dispatcher && newContext.e(interceptorKey) == null) {
                    newContext = newContext.G(dispatcher);
                }
            }
            d_2 coroutine = new d_2<>(newContext, thread, eventLoop);
            coroutine.N0(G_2.DEFAULT, coroutine, block);
            Z_2 loop = coroutine.x;
            // Paired with the loop call in the finally below, which runs on every exit from the
            // wait.
            if (loop != null) {
                int y = Z_2.y;
                loop.d0(false);
            }
            AtomicReferenceFieldUpdater stateUpdater;
            parking: {
                try {
                    while (!Thread.interrupted()) {
                        // Without a loop the thread parks with Long.MAX_VALUE and relies on being
                        // unparked.
                        long parkNanos = loop != null ? loop.l0() : Long.MAX_VALUE;
                        stateUpdater = r0_2.k;
                        // parkNanos can return early, so the state is re-checked on every pass.
                        if (!(stateUpdater.get(coroutine) instanceof i0_2)) {
                            break parking;
                        }
                        LockSupport.parkNanos(coroutine, parkNanos);
                    }
                    InterruptedException interrupted = new InterruptedException();
                    coroutine.I(interrupted);
                    throw interrupted;
                } finally {
                    if (loop != null) {
                        int y = Z_2.y;
                        loop.a0(false);
                    }
                }
            }
            Object state = s0_2.a(stateUpdater.get(coroutine));
            u_2 completed;
            // A u_2 state carries a Throwable, which is rethrown instead of returned.
            if (state instanceof u_2) {
                completed = (u_2) state;
            } else {
                completed = null;
            }
            if (completed != null) {
                throw completed.a;
            }
            return (T) state;
        } catch (Throwable thrown) {
            // Checked exceptions pass through rethrowUnchecked unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Three paths. The same context runs block directly. A changed interceptor dispatches and may
     * return COROUTINE_SUSPENDED. The same interceptor with other changes runs undispatched.
     */
    public static final <T> Object withContextCoroutine(ib.f_2 context,
            Function2<? super E_2, ? super ib.d_2<? super T>, ? extends Object> block, ib.d_2<? super T> completion) {
        try {
            ib.f_2 oldContext = completion.getContext();
            ib.f_2 newContext;
            // If no element of context is v_2, a plain merge is enough; otherwise A_2.a combines
            // the two contexts.
            if (!(Boolean) context.v(Boolean.FALSE, new ViewModelFactory(0))) {
                newContext = oldContext.G(context);
            } else {
                newContext = A_2.a(oldContext, context, false);
            }
            Cb.b_2.q(newContext);
            Object result;
            // Identity comparison: only the very same context object takes the direct path.
            if (newContext == oldContext) {
                Sc.q_2 scopeCoroutine = new Sc.q_2<>(completion, newContext);
                result = Ga.f_2.f(scopeCoroutine, scopeCoroutine, block);
            } else {
                ib.e_2.a_2 interceptorKey = ib.e_2.a_2.k;
                if (!Intrinsics.a(newContext.e(interceptorKey), oldContext.e(interceptorKey))) {
                    a_2 dispatched = new P_2<>(completion, newContext);
                    try {
                        Sc.f_2.a(G0.a_2.i(G0.a_2.g(dispatched, dispatched, block)), Unit.INSTANCE);
                    } catch (Throwable e1) {
                        dispatched.resumeWith(eb.o_2.a(e1));
                        throw e1;
                    }
                    AtomicIntegerFieldUpdater decision;
                    // Decision values: 0 undecided, 2 already finished, anything else is
                    // suspended. Winning the CAS from 0 to 1 returns COROUTINE_SUSPENDED. Finding
                    // 2 returns the finished result directly.
                    do {
                        decision = P_2.x;
                        int current = decision.get(dispatched);
                        if (current != 0) {
                            if (current != 2) {
                                throw new IllegalStateException("Already suspended");
                            }
                            result = s0_2.a(r0_2.k.get(dispatched));
                            if (result instanceof u_2) {
                                throw ((u_2) result).a;
                            }
                            jb.a_2 suspendedMarker = jb.a_2.COROUTINE_SUSPENDED;
                            return result;
                        }
                    } while (!decision.compareAndSet(dispatched, 0, 1));
                    result = jb.a_2.COROUTINE_SUSPENDED;
                } else {
                    L0_2 undispatched = new L0_2<>(completion, newContext);
                    ib.f_2 undispatchedContext = undispatched.v;
                    Object oldValue = Sc.y_2.c(undispatchedContext, null);
                    // oldValue is handed back in finally, so the restoring call runs even if block
                    // throws.
                    try {
                        result = Ga.f_2.f(undispatched, undispatched, block);
                    } finally {
                        Sc.y_2.a(undispatchedContext, oldValue);
                    }
                }
            }
            jb.a_2 suspended = jb.a_2.COROUTINE_SUSPENDED;
            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
