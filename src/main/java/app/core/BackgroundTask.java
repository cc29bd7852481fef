/*
 * Base class for one-shot work run on a shared fixed thread pool. execute checks the state, marks
 * the task started, stores the arguments in params and submits worker to the pool. Subclasses such
 * as FetchTask and RunnableTask supply doInBackground and onPostExecute.
 */
package app.core;

import enums.StateMapper;

import java.util.LinkedList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BackgroundTask {
    public final TaskParams params = new TaskParams(this);
    public final TaskWorker worker = new TaskWorker(this, params);
    public final AtomicBoolean running = new AtomicBoolean();
    public final AtomicBoolean cancelled = new AtomicBoolean();
    /**
     * 1 means the task has not been started; execute changes it to 2.
     */
    public volatile int state = 1;

    public abstract Object doInBackground();

    public abstract void onPostExecute(Object result);

    static {
        PoolThreadFactory threadfactory = new PoolThreadFactory();
        // Pool size is twice the CPU count, kept between 4 and 16. For example, 1 CPU gives 4, 4
        // CPUs give 8, and 12 CPUs give 24, capped to 16.
        ExecutorService executorservice = Executors.newFixedThreadPool(
                Math.min(16,
                        Math.max(4,
                                Runtime.getRuntime().availableProcessors() * 2)),
                threadfactory);
        new LinkedList();
        executor = executorservice;
    }

    public static void runOnPool(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * Has no initializer, so the pool assigned in the static block above is kept.
     */
    public static volatile ExecutorService executor;

    public final void execute(Object... args) {
        Executor pool = BackgroundTask.executor;
        // Any state other than 1 goes through ExecStateMap.switchMap. Entries 1 and 2 throw; every
        // other entry falls to default and execution continues.
        if (state != 1) {
            switch (ExecStateMap.switchMap[StateMapper.ordinal(state)]) {
                case 1:
                    throw new IllegalStateException("Cannot execute task: the task is already running.");

                case 2:
                    throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");

                default:
                    break;
            }
        }
        // Set before submitting, so a later execute call sees a state other than 1.
        state = 2;
        params.args = args;
        pool.execute(worker);
    }

}
