package com.bellatia.html;

import com.bellatia.BellatiaLog;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs onExpire after the delay, then every period (once when the period is 0), on a daemon
 * thread. An exception in onExpire does not stop the timer.
 */
public abstract class SimpleTimer {
	private static final BellatiaLog LOG = BellatiaLog.getLogger(SimpleTimer.class);

	private static final ScheduledExecutorService EXECUTOR = Executors.newScheduledThreadPool(2, r -> {
		Thread thread = new Thread(r, "SimpleTimer");
		thread.setDaemon(true);
		return thread;
	});

	private final long delay;
	private final long period;

	/**
	 * @param delay milliseconds before the first run
	 * @param period milliseconds between runs, 0 for a single run
	 */
	public SimpleTimer(long delay, long period) {
		this.delay = delay;
		this.period = period;
	}

	public void start() {
		Runnable run = () -> {
			try {
				onExpire();
			}
			catch (Throwable t) {
				LOG.error("Timer task failed", t);
			}
		};
		if (period > 0) {
			EXECUTOR.scheduleAtFixedRate(run, delay, period, TimeUnit.MILLISECONDS);
		}
		else {
			EXECUTOR.schedule(run, delay, TimeUnit.MILLISECONDS);
		}
	}

	protected abstract void onExpire();
}
