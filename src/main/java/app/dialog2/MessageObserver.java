/*
 * Observes UIMessage values and passes each non-null one to every handler the view model lists.
 * For each handler that accepts it, the host, as NavigationListener, navigates with the message's
 * data.
 */
package app.dialog2;

import state.StateBinder;

import androidx.lifecycle.Observer;

import com.work.app.model.uiMessage.UIMessage;

import java.util.List;
import java.util.Map;

public final class MessageObserver implements Observer {

    public final StateBinder viewModel;
    public final Object handler;

    public MessageObserver(StateBinder viewModel, ActivityHost host) {
        this.viewModel = viewModel;
        this.handler = host;
    }

    @Override
    public final void onChanged(Object o) {
        UIMessage m = (UIMessage) o;
        if (m != null) {
            // The loop does not stop at the first match, so two accepting handlers mean two
            // navigate calls with the same map.
            for (UIMessageHandler handler : viewModel.getItems()) {
                if(handler.handle(m)){
                    m.getId();
                    Map<String,Object>map = m.getData();

                    Object handle = this.handler;

                    ((NavigationListener) handle).navigate(map);
                }
            }
        }
    }
}
