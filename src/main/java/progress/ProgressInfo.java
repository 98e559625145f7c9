package progress;

/**
 * Progress of one response body: bytes read so far, total bytes and whether the end was reached.
 */
public class ProgressInfo {
    private long progress;
    private long total;
    private boolean done;

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
