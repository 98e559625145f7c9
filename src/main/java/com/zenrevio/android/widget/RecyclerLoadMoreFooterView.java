/*
 * Footer for a paged list that shows one of three child views (loading, error or the end) or none,
 * according to a Status value. setStatus stores the value and updates visibility at once, and
 * tapping the error view asks the RetryListener to retry.
 */
package com.zenrevio.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zenrevio.android.R;

public class RecyclerLoadMoreFooterView extends FrameLayout {

    public enum Status {
        GONE,
        LOADING,
        ERROR,
        THE_END
    }

    public interface RetryListener {
        void onRetry(RecyclerLoadMoreFooterView v);
    }

    private RetryListener retryListener;

    private View loadingView;

    private View errorView;

    private View theEndView;

    /**
     * Holds the current Status. The constructor sets it to GONE, so it is non-null from the start;
     * setStatus(null) would throw, because switching on a null enum throws NullPointerException.
     */
    private Status statusListener;


    public RecyclerLoadMoreFooterView(Context context) {
        this(context, null);
    }

    public RecyclerLoadMoreFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerLoadMoreFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.recyclerview_footer_load_more_view, this, true);
        loadingView = findViewById(R.id.loadingView);
        errorView = findViewById(R.id.errorView);
        theEndView = findViewById(R.id.theEndView);

        // Only the error view reacts to taps; the loading and end views have no click handling
        // here.
        errorView.setOnClickListener(this::onErrorClick);

        // Must run after the three views are looked up, because updateViews dereferences them.
        setStatus(Status.GONE);
    }

    final void onErrorClick(View v){
        if(retryListener != null){
            retryListener.onRetry(this);
        }
    }
    public void setOnRetryListener(RetryListener listener) {
        retryListener = listener;
    }

    public Status getStatus() {
        return statusListener;
    }

    public void setStatus(Status status) {
        statusListener = status;
        updateViews();
    }

    /**
     * True for GONE and ERROR, and false while LOADING or at THE_END.
     */
    public boolean isIdleOrError() {
        return statusListener == Status.GONE ||
                statusListener == Status.ERROR;
    }

    /**
     * Each case sets all three views, so the result never depends on the previous status.
     */
    private void updateViews() {
        switch (statusListener) {
            case GONE:
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
                theEndView.setVisibility(View.GONE);
                break;
            case LOADING:
                loadingView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
                theEndView.setVisibility(View.GONE);
                break;
            case ERROR:
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
                theEndView.setVisibility(View.GONE);
                break;
            case THE_END:
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
                theEndView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
