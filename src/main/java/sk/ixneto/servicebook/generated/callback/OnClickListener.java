package sk.ixneto.servicebook.generated.callback;

/**
 * Turns a view click into a call on a shared Listener. The sourceId fixed at construction is
 * passed along, so one listener can tell which of several views was clicked.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callerView) {
        mListener._internalCallbackOnClick(mSourceId, callerView);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callerView);
    }
}
