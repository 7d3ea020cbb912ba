/*
 * Builders that derive a coroutine context, create a coroutine object and start it through its N0
 * method. launchCoroutine and startCoroutineWithStart return the started object.
 * runBlockingCoroutine parks the calling thread until the coroutine's state settles.
 * withContextCoroutine runs a block under an altered context and returns either its result or
 * COROUTINE_SUSPENDED. Both of those catch every Throwable and rethrow it through
 * rethrowUnchecked, so checked exceptions pass out without being wrapped.
 */
package app.coroutines;

import Nc.A_2;
import Nc.D0_2;
import Nc.G0_2;
import Nc.L0_2;
import Nc.L_2;
import Nc.P_2;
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
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class CoroutineBuildersKt {
    /**
     * Bit 0 of mask replaces context with EmptyCoroutineContext.INSTANCE. The start is always DEFAULT, whatever the
     * mask.
     */
    public static L_2 launchCoroutine(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext actualContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart start = CoroutineStart.DEFAULT;
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(scope, actualContext);
        CoroutineStart defaultStart = CoroutineStart.DEFAULT;
        L_2 coroutine = new L_2<>(newContext, true, true);
        coroutine.N0(start, coroutine, block);
        return coroutine;
    }

    /**
     * A LAZY start gets a t0_2 that also receives block in its constructor. Every other start
     * value gets a D0_2 built with flags true, true. In both cases N0 is then called with the
     * start value, the coroutine and block.
     */
    public static final D0_2 startCoroutineWithStart(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(scope, context);
        D0_2 coroutine;
        if (start == CoroutineStart.LAZY) {
            coroutine = new t0_2(newContext, block);
        } else {
            coroutine = new D0_2(newContext, true, true);
        }
        coroutine.N0(start, coroutine, block);
        return coroutine;
    }

    /**
     * Bridge for default arguments. Bit 0 of mask replaces context with
     * EmptyCoroutineContext.INSTANCE, and bit 1 replaces start with DEFAULT. Example: mask 3
     * ignores both arguments, and mask 2 keeps context but starts DEFAULT.
     */
    public static D0_2 startCoroutineWithStart$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return startCoroutineWithStart(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? CoroutineStart.DEFAULT : start,
                block);
    }

    /**
     * Returns the final state cast to T, or throws the Throwable held by a u_2 final state.
     */
    public static final <T> T runBlockingCoroutine(CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) throws InterruptedException {
        try {
            Thread thread = Thread.currentThread();
            ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
            ContinuationInterceptor interceptor = context.get(interceptorKey);
            EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
            Z_2 eventLoop;
            CoroutineContext newContext;
            // With no interceptor, the loop comes from G0_2.a() and is added to context. With one,
            // an interceptor that is a Z_2 becomes the loop; otherwise the loop is read from
            // G0_2.a.get() and context is left as it is.
            if (interceptor == null) {
                eventLoop = G0_2.a();
                newContext = A_2.a(emptyContext, context.plus(eventLoop), true);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // The default dispatcher is added only when the combined context still has no
                // ContinuationInterceptor, so an interceptor already present is never replaced.
                if (newContext != dispatcher && newContext.get(interceptorKey) == null) {
                    newContext = newContext.plus(dispatcher);
                }
            } else {
                if (interceptor instanceof Z_2) {
                    Z_2 existingLoop = (Z_2) interceptor;
                    eventLoop = existingLoop;
                } else {
                    eventLoop = G0_2.a.get();
                }
                newContext = A_2.a(emptyContext, context, true);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                if (newContext != dispatcher && newContext.get(interceptorKey) == null) {
                    newContext = newContext.plus(dispatcher);
                }
            }
            d_2 coroutine = new d_2<>(newContext, thread, eventLoop);
            coroutine.N0(CoroutineStart.DEFAULT, coroutine, block);
            // d0(false) here is paired with a0(false) in the finally block. Every exit from the
            // wait loop, including the interrupt path, reaches the second call.
            Z_2 loop = coroutine.x;
            if (loop != null) {
                int y = Z_2.y;
                loop.d0(false);
            }
            AtomicReferenceFieldUpdater stateUpdater;
            parking: {
                try {
                    // Each pass parks for loop.l0() nanoseconds, or Long.MAX_VALUE without a loop.
                    // The loop ends once the state read through r0_2.k is not an i0_2. An
                    // interrupt passes a new InterruptedException to coroutine.I and then throws
                    // it.
                    while (!Thread.interrupted()) {
                        long parkNanos = loop != null ? loop.l0() : Long.MAX_VALUE;
                        stateUpdater = r0_2.k;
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
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The ViewModelFactory(0) fold reports whether any element is a CopyableThreadContextElement.
     * If none is, plain plus is used; otherwise A_2.a(oldContext, context, false) builds the
     * context. ensureActive throws when the resulting job is cancelled.
     */
    public static final <T> Object withContextCoroutine(CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> completion) {
        try {
            CoroutineContext oldContext = completion.getContext();
            CoroutineContext newContext;
            if (!(Boolean) context.fold(Boolean.FALSE, new ViewModelFactory(0))) {
                newContext = oldContext.plus(context);
            } else {
                newContext = A_2.a(oldContext, context, false);
            }
            JobKt.ensureActive(newContext);
            Object result;
            // There are three paths. An unchanged context runs block directly in a Sc.q_2. A
            // different interceptor starts block dispatched through P_2. The same interceptor with
            // other changes runs block in place inside L0_2.
            if (newContext == oldContext) {
                Sc.q_2 scopeCoroutine = new Sc.q_2<>(completion, newContext);
                result = Ga.f_2.f(scopeCoroutine, scopeCoroutine, block);
            } else {
                ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                if (!Intrinsics.areEqual(newContext.get(interceptorKey), oldContext.get(interceptorKey))) {
                    a_2 dispatched = new P_2<>(completion, newContext);
                    try {
                        Sc.f_2.a(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, dispatched, dispatched)), Unit.INSTANCE);
                    } catch (Throwable e1) {
                        dispatched.resumeWith(ResultKt.createFailure(e1));
                        throw e1;
                    }
                    AtomicIntegerFieldUpdater decision;
                    // This is a decision loop on P_2.x. A 0 is moved to 1 by CAS and the call
                    // returns COROUTINE_SUSPENDED. A 2 returns the finished state, or throws it if
                    // it is a u_2. Any other value throws "Already suspended". The loop repeats
                    // only when the CAS loses a race.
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
                            CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            return result;
                        }
                    } while (!decision.compareAndSet(dispatched, 0, 1));
                    result = CoroutineSingletons.COROUTINE_SUSPENDED;
                } else {
                    L0_2 undispatched = new L0_2<>(completion, newContext);
                    CoroutineContext undispatchedContext = undispatched.v;
                    // The value returned by Sc.y_2.c is handed back to Sc.y_2.a in the finally
                    // block, so that step runs even when block throws.
                    Object oldValue = Sc.y_2.c(undispatchedContext, null);
                    try {
                        result = Ga.f_2.f(undispatched, undispatched, block);
                    } finally {
                        Sc.y_2.a(undispatchedContext, oldValue);
                    }
                }
            }
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Rethrows any Throwable unchanged through an unchecked generic cast. The RuntimeException
     * return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
