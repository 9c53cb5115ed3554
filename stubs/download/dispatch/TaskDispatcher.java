// Stand-in for the cloud-phone SDK's download core (not served by any registry): only what src/main/java calls.
package download.dispatch;

import com.bytedance.downloader.core.DownloadDispatcher;
import com.bytedance.downloader.core.DownloadRequest;

import java.util.concurrent.LinkedBlockingQueue;

import app.Callback;

/** Queues downloads and runs them one by one on a worker thread. */
public class TaskDispatcher implements DownloadDispatcher {
    public final LinkedBlockingQueue<DownloadRequest> tasks = new LinkedBlockingQueue<>();
    public volatile Worker worker;
    private final Callback<DownloadRequest> runner;

    public TaskDispatcher(Callback<DownloadRequest> runner) {
        this.runner = runner;
    }

    public synchronized void addTask(DownloadRequest request) {
        if (!tasks.contains(request)) {
            tasks.add(request);
        }
        if (worker == null || worker.stopped) {
            worker = new Worker();
        }
    }

    @Override
    public boolean existTask(DownloadRequest request) {
        return tasks.contains(request);
    }

    @Override
    public void removeTask(DownloadRequest request) {
        tasks.remove(request);
    }

    public class Worker implements Runnable {
        volatile boolean stopped;
        private final Thread thread = new Thread(this, "download-worker");

        Worker() {
            thread.setDaemon(true);
            thread.start();
        }

        @Override
        public void run() {
            try {
                while (!stopped) {
                    runner.call(tasks.take());
                }
            } catch (InterruptedException ignored) {
            }
        }

        public void stop() {
            stopped = true;
            thread.interrupt();
        }
    }
}
