// Stand-in for the SNMP manager module's worker pool (brasanex.tool.LevelPool), which cannot be had.
package brasanex.tool;

import java.util.concurrent.LinkedBlockingQueue;

/** A task queue served in order by N daemon worker threads. */
public class LevelPool {
    private final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();

    public LevelPool(int threads) {
        for (int i = 0; i < Math.max(1, threads); i++) {
            Thread t = new Thread(new Runnable() {
                public void run() {
                    while (true) {
                        try {
                            queue.take().run();
                        } catch (InterruptedException e) {
                            return;
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, "LevelPool-" + i);
            t.setDaemon(true);
            t.start();
        }
    }

    public void submit(Runnable task) {
        queue.add(task);
    }
}
