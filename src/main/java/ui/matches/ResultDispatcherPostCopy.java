// A copy of kotlinx.coroutines' MutexImpl cancellation lambda (on a cancelled resume it ignores
// the Throwable and unlocks the mutex for the waiter's owner: unlock(owner)) that was merged into
// SportDialogAction as its types other than 0; app.coroutines.ErrorHandlerAdapter, the library's
// (cause, value, context) -> onCancellation(cause) adapter, is the only caller. It reads the
// library's internal continuation owner, so it stays out of the build with the other library
// copies.
package ui.matches;

import dispatch.ResultDispatcher;

import kotlin.Unit;

final class ResultDispatcherPostCopy {

    static Object invoke(Object obj, Object target, Object argument) {
                Throwable throwable = (Throwable) obj;
                // The incoming Throwable is not used; only the entry's payload is posted.
                Object payload = ((ResultDispatcher.Entry) argument).payload;
                ((ResultDispatcher) target).post(payload);
                return Unit.INSTANCE;
    }
}
