/*
 * Creates the program's named HandlerThreads lazily, one per role, under the ThreadManager class
 * lock, and runs a Watcher thread that checks whether monitored handler threads still process
 * messages. monitorHandler sends a submit message to the Watcher after 2 s. The Watcher then posts
 * a flag-setting runnable to the front of the monitored queue and schedules a check 10 minutes
 * later. A check that finds the flag set, or that itself ran more than 10 s late, starts the next
 * round at once. Otherwise, after an 8 s pause and a second test, the Watcher reports an
 * exception, calls the listener and kills its own process.
 */
package com.minetix.platform.http.mms.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.http.mms.service.AppStatus;

/**
 * 统一管理所有的系统线程,不要自己去创建,否则无法退出程序
 * 目前程序的自杀就是靠自己的线程是否在运行,watcher这个线程岗哨
 * NOTE
 * 无论何种场景都不能创建android默认的线程: 即MainThread和Executors.***的线程,否则就无法及时退出了。
 */
public class ThreadManager {
	private static final String TAG = "ThreadManager";
	private static final int HANDLE_SUBMIT = 0;//监控
	private static final int HANDLE_CHECK = 1;//检查

	/**
	 * Volatile so that the unsynchronized first null test in getSubThreadHandler sees the handler
	 * only once it is fully built.
	 */
	private static volatile Handler SUB_THREAD_HANDLER;
	private static HandlerThread SUB_THREAD;
	private static volatile HandlerThread CONNECT_THREAD;
	private static volatile HandlerThread REPORT_THREAD;


	private static final long MONITOR_SUBMIT_TIME = 2000;//提交任务给子线程,确认子线程是否存活的时长
	private static final long MONITOR_CHECK_TIME = 10 * 60 * 1000;//检查子线程是否存活的时长 间隔


	private static Watcher sWatcher;

	/**
	 * Pairs a monitored handler with its liveness flag; the flag is set on the monitored thread
	 * and read on the Watcher thread, hence volatile.
	 */
	private static class MonitorBlock {
		// 是否存活的状态
		private volatile boolean mStatus = false;
		private Handler mHandler;

		public MonitorBlock(Handler handler) {
			mHandler = handler;
		}

		public void update() {
			mStatus = true;
			BLog.d(TAG, "update call. Thread name = [%s]", Thread.currentThread().getName());
		}

	}

	public static class MMSHandler extends Handler {
		public MMSHandler(Looper looper) {
			super(looper);
		}

		/**
		 * Catches every Throwable raised while handling a message and reports it wrapped in
		 * MMSException, so one failing message does not end the looper thread; Watcher inherits
		 * this.
		 */
		@Override
		public void dispatchMessage(Message msg) {
			try {
				super.dispatchMessage(msg);
			} catch (Throwable e) {
				ExceptionUtils.postCatchException(new MMSException(e));
			}
		}
	}

	private static class Watcher extends MMSHandler {
		private ThreadManager.OnSuicideListener mOnSuicideListener;

		public Watcher(Looper looper, ThreadManager.OnSuicideListener listener) {
			super(looper);
			mOnSuicideListener = listener;
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case HANDLE_SUBMIT:
					//任务的类型可以是terminal的handler,也可以是MonitorBlock的类型
					//这段代码保证了两种类型都可以适用
					Handler handlerRunnable = null;
					MonitorBlock monitorBlock = null;
					if(msg.obj instanceof Handler){
						handlerRunnable = (Handler) msg.obj;
						// First round for a handler passed to monitorHandler: it is wrapped in a
						// fresh block.
						monitorBlock = new MonitorBlock(handlerRunnable);
					}else if(msg.obj instanceof MonitorBlock){
						monitorBlock = (MonitorBlock)msg.obj;
						// Later rounds reuse the block and clear the flag, so only the runnable
						// posted in this round can set it again.
						monitorBlock.mStatus = false;
						handlerRunnable = monitorBlock.mHandler;
					}
					else{
						// Any other obj is logged and dropped, which ends monitoring for it.
						BLog.e(TAG,"Error msg.obj =[%s]",msg.obj);
						return;
					}

					final MonitorBlock block = monitorBlock;
					// Because this runnable jumps the queue, the flag stays false only when the
					// monitored thread cannot get to its next message for the whole 10-minute
					// wait, that is, when it is stuck inside one message.
					handlerRunnable.postAtFrontOfQueue(new Runnable() {
						@Override
						public void run() {
							block.update();
						}
					});
					Message newSubmitMsg = obtainMessage(HANDLE_CHECK, monitorBlock);
					sendMessageDelayed(newSubmitMsg, MONITOR_CHECK_TIME);
					break;
				case HANDLE_CHECK:
					// realQueueWaitTime is how late this check ran: current uptime minus the
					// uptime the message was scheduled for; a check due at 600000 ms and handled
					// at 615000 ms gives 15000, over 10 s, so the round passes whatever the flag
					// says.
					long realQueueWaitTime = 0;
					MonitorBlock monitor = (MonitorBlock) msg.obj;
					boolean check = false;
					/**
					 * 保证一个最坏的情况的同时,处理轻微的操作慢的情况时,保证应用不会自杀
					 * 当消息队列特别大,并且这段时间都在处理,这时不会自杀,
					 * 直到队列中的消息都处理过了,还走不到,这时会自杀
					 */
					realQueueWaitTime = SystemClock.uptimeMillis() - msg.getWhen();
					/**
					 * 做这样的判断的原因是防止轻度无响应的情况
					 * 如果不管实际的处理等待时间,那么会大量出现因为轻微的消息队列阻塞引起的无响应,这样不合理,也不符合要求,
					 * 如果一直自杀,有些问题就根本定位不到
					 */
					if (monitor.mStatus || realQueueWaitTime > 10 * 1000) {
						check = true;
					} else {
						check = false;
					}
					//检测到没有问题，继续派发检测消息
					if (check) {
						BLog.d(TAG, "Check through！ Thread Name = [%s], elapsedTime = [%d]",
								monitor.mHandler.getLooper().getThread().getName(), realQueueWaitTime);
						newSubmitMsg = obtainMessage(HANDLE_SUBMIT, monitor);
						newSubmitMsg.sendToTarget();
						break;
					}
					//发现进程可能无响应，记录日志
					BLog.e(TAG, "=============MMS suicide!!!!=============");
					Log.e(TAG, msg.toString());
					//此处保留8秒做现场日志分析
					try {
						// Blocks the Watcher thread for 8 s; the monitored thread may still run
						// the posted runnable and set the flag meanwhile.
						Thread.sleep(8 * 1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					/**
					 * 因为anr必杀,所以稳定线上的production凡是走到这里就必须杀
					 * 如果不考虑实时网络状态的话，那么就必须杀
					 * 但是,还要考虑到实际的网络状态,因为如果不是网络的问题也不能杀
					 */
					check = true;
					// Reaching here means the flag was false and the wait was at most 10 s. The
					// process is therefore killed unless the flag got set during the pause, or the
					// wait was exactly 10 s while AppStatus.gIsOnline is false.
					if (!monitor.mStatus && (realQueueWaitTime < 10 * 1000 || AppStatus.gIsOnline)) {
						check = false;
					}

					//再次检查
					if (!check) {
						//真的出异常啦！
						BLog.e(TAG, "=============MMS real suicide!!!!=============");
						//崩掉进程
						ExceptionUtils.postCatchException(new MMSException(20001,
								new Exception("MMS suicide!!!!")), true);
						//再次休眠8秒；安全退出进程，处理后事
						try {
							Thread.sleep(8 * 1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						//释放资源
						if (mOnSuicideListener != null) {
							// This is the listener given when the Watcher was first created;
							// listeners passed to later monitorHandler calls are never stored.
							mOnSuicideListener.onSuicide();
						}
						//退出mms
						android.os.Process.killProcess(android.os.Process.myPid());
					} else {
						// Monitoring continues with the same block, starting the next round at
						// once.
						newSubmitMsg = obtainMessage(HANDLE_SUBMIT, monitor);
						newSubmitMsg.sendToTarget();
					}
					break;
			}
		}
	}


	/**
	 * 获取SUB线程
	 *
	 * @return
	 */
	public static Handler getSubThreadHandler() {
		if (SUB_THREAD_HANDLER == null) {
			synchronized (ThreadManager.class) {
				// Re-checks under the lock so that two racing callers create only one thread.
				if (SUB_THREAD_HANDLER != null) return SUB_THREAD_HANDLER;
				SUB_THREAD = new HandlerThread("MMC_SUB");
				SUB_THREAD.start();
				// getLooper on a started HandlerThread waits until its looper exists, so the
				// handler is never built on a null looper.
				SUB_THREAD_HANDLER = new MMSHandler(SUB_THREAD.getLooper());
			}
		}
		return SUB_THREAD_HANDLER;
	}

	public static Looper getSubThreadLooper() {
		return getSubThreadHandler().getLooper();
	}

	/**
	 * 获取连接Socket线程
	 *
	 * @return
	 */
	public static Looper getConnectThreadLooper() {
		// Same double-checked pattern as getSubThreadHandler, but this thread runs at background
		// priority.
		if (CONNECT_THREAD == null) {
			synchronized (ThreadManager.class) {
				if (CONNECT_THREAD != null) return CONNECT_THREAD.getLooper();
				//设置优先级别别太高了，不能和sub线程保持相同优先级（甚至更高），会抢占sub线程的时间片
				HandlerThread thread = new HandlerThread("MMC_CONNECT", android.os.Process.THREAD_PRIORITY_BACKGROUND);
				// Published only once started, so another thread never gets a null looper from it.
				thread.start();
				CONNECT_THREAD = thread;
			}
		}
		return CONNECT_THREAD.getLooper();
	}

	/**
	 * 获取日志上传线程
	 *
	 * @return
	 */
	public static Looper getReportThreadLooper() {
		// The report thread keeps the default HandlerThread priority.
		if (REPORT_THREAD == null) {
			synchronized (ThreadManager.class) {
				if (REPORT_THREAD != null) return REPORT_THREAD.getLooper();
				HandlerThread thread = new HandlerThread("REPORT");
				thread.start();
				REPORT_THREAD = thread;
			}
		}
		return REPORT_THREAD.getLooper();
	}


	/**
	 * Each call starts an independent monitoring loop, so monitoring one handler twice gives two
	 * loops; the first round begins 2 s after the call.
	 */
	public static void monitorHandler(Handler handler, OnSuicideListener listener) {
		Message monitorMsg = getWatcher(listener).obtainMessage(HANDLE_SUBMIT, handler);
		getWatcher(listener).sendMessageDelayed(monitorMsg, MONITOR_SUBMIT_TIME);
	}

	//监听thread状态的线程哨兵
	private static synchronized MMSHandler getWatcher(OnSuicideListener listener) {
		// Static synchronized, so it shares the ThreadManager.class lock with the lazy thread
		// getters; the Watcher is built once and keeps the first listener.
		if (sWatcher == null) {
			HandlerThread t = new HandlerThread("Watcher");
			t.start();
			sWatcher = new Watcher(t.getLooper(), listener);
		}
		return sWatcher;
	}


	public interface OnSuicideListener {
		void onSuicide();
	}
}
