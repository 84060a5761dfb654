/*
 * Queues outgoing MMSMessage objects and delivers them on one background Worker thread to an
 * IMMService, obtained either by binding a service in a separate process (process type 0) or by
 * creating it in-process (type 1). send() only enqueues. The worker repeatedly calls
 * getIMMService(), which lazily starts the current ConnectionService and records the attempt time
 * in mStartTime, then takes a message, registers its callback with a TimeoutChecker and forwards
 * it. Connection callbacks publish the handle and push the filter, account and foreground state.
 * If the remote process stays unavailable too long or dies too often, the proxy switches to the
 * in-process service.
 */
package com.minetix.platform.http.mms.client;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.http.IMMService;
import com.minetix.platform.http.IMMServicePushFilter;
import com.minetix.platform.http.mms.ConnectionInfo;
import com.minetix.platform.http.mms.MMSMessage;
import com.minetix.platform.http.mms.ServerResponse;
import com.minetix.platform.http.mms.common.ShakeHands;
import com.minetix.platform.http.mms.common.UserInfo;
import com.minetix.platform.http.mms.service.AppStatus;
import com.minetix.platform.http.mms.service.MMSServiceNative;
import com.minetix.platform.http.mms.service.MMServiceStub;
import com.minetix.platform.http.mms.service.process.ProcessGuard;
import com.minetix.platform.http.mms.utils.ExceptionUtils;
import com.minetix.platform.http.mms.utils.MMSException;
import com.minetix.platform.http.mms.utils.MqttUtil;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

public class MMServiceProxy implements IDeliveredListener, ConnectionService.IServiceConnection, IKickListener {

	private static final String TAG = "MMServiceProxy";

	/**
	 * More short-lived deaths of the remote process than this make isOftenKilled() true, which
	 * triggers the switch to the in-process service.
	 */
	private static final long MULTI_PROCESS_DEATH_MAX_COUNT = 3;
	/**
	 * 等待mms进程启动超过此时间，切换为单进程
	 */
	private static final long DEFAULT_CHANAGE_PROCESS_TIME = 30 * 1000;
	/**
	 * 服务未启动时的等待间隔
	 */
	private static final long WORKER_START_WAIT_TIME = 500;
	/**
	 * 服务正常启动的后续处理操作，最小间隔
	 */
	private static final long WORKER_DEFAULT_WAIT_TIME = 50;
	/**
	 * 默认开始时间
	 */
	private static final long START_TIME_INIT = 0;
	/**
	 * Registered only inside onServiceConnected, so a filter set after a connection is established
	 * takes effect on the next connection.
	 */
	private IMMServicePushFilter mMMServicePushFilter;
	/**
	 * Kept apart from mService so startMMSProcess can still tell that the remote process was
	 * requested (0) after changeToSingleton has replaced mService.
	 */
	private int mProcessType;
	// ****************  Data  ***********************
	private LinkedBlockingQueue<MMSMessage> mMsgQueue = new LinkedBlockingQueue<>();
	/**
	 * Written by connection callbacks and cleared on disconnect or death; null means not
	 * connected. Volatile so the worker thread sees changes made on binder or main threads.
	 */
	private volatile IMMService mIMMService;  // 服务代理对象

	// ****************  Worker  *********************
	private Worker mWorker;
	/**
	 * Current connection strategy; changeToSingleton is the only place that replaces it after
	 * construction.
	 */
	private ConnectionService mService = null;

	/**
	 * Created lazily by the worker on its first sent message, so every other reader null-checks
	 * it.
	 */
	private TimeoutChecker mTimeoutChecker;
	/**
	 * 启动服务时间
	 */
	private AtomicLong mStartTime = new AtomicLong(START_TIME_INIT);
	/**
	 * Cleared by disconnect() and onKick(), so a later connection does not log in again.
	 */
	private UserInfo mUserInfo;
	/**
	 * Any handshake broadcast only calls getIMMService(), which starts the service if no handle is
	 * held.
	 */
	private BroadcastReceiver mShakeHandsReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			BLog.d(TAG, "mShakeHandsReceiver onReceive() called");
			getIMMService();
		}
	};
	/**
	 * Last foreground value pushed to the service; setForeground skips the remote call when the
	 * requested value equals it.
	 */
	private boolean mShadow = false;
	private Context mContext;

	/**
	 * 单进程模式下用于拉起MMS进程
	 */
	private MultiProcessService mGuardProcess = null;

	/**
	 * True while the remote-process strategy is in use, connected or not.
	 */
	public boolean isMultiModel() {
		return mService instanceof MultiProcessService;
	}

	/**
	 * True only with the remote strategy and a live handle.
	 */
	public boolean isMMSLiving() {
		return (mService instanceof MultiProcessService) && mIMMService != null;
	}

	/**
	 * processType must be 0 (remote) or 1 (in-process); any other value makes createService throw.
	 * The handshake receiver is registered at once, so it may start the service before start() is
	 * called.
	 */
	MMServiceProxy(Context context, int processType) {
		mContext = context;
		mProcessType = processType;
		mService = createService(processType);
		ShakeHands.registerShakeHands(mContext, mShakeHandsReceiver);
	}

	/**
	 * Only the first call creates the worker; later calls do nothing. The check is not
	 * synchronized.
	 */
	public void start() {
		if (mWorker == null) {
			mWorker = new Worker();
			mWorker.start();
		}
	}

	private ConnectionService createService(int processType) {
		ConnectionService service;
		switch (processType) {
			case 0:
				service = new MultiProcessService(mContext, this);
				break;
			case 1:
				service = new SingletonProcessService(mContext, this);
				break;
			default:
				throw new IllegalArgumentException("Error processType!");
		}
		return service;
	}

	/**
	 * If registerPushFilter throws, userInfo is still null when finally runs, so the account is
	 * retried there; the handle is published in finally even after a RemoteException.
	 */
	@Override
	public void onServiceConnected(IMMService mmService) {
		UserInfo userInfo = null;
		try {
			mmService.registerPushFilter(mMMServicePushFilter);
			userInfo = mUserInfo;
			if (userInfo != null) {
				mmService.setAccountInfo(userInfo.getClientId(), userInfo.getUserName(), userInfo.getPassword());
			} else {
				BLog.e(TAG, "userinfo is null");
			}
		} catch (RemoteException e) {
			BLog.printErrStackTrace(TAG, e, "onServiceConnected");
		} finally {
			mIMMService = mmService;
			if (userInfo == null) {
				userInfo = mUserInfo;
				if (userInfo != null) {
					try {
						mmService.setAccountInfo(userInfo.getClientId(), userInfo.getUserName(), userInfo.getPassword());
					} catch (Throwable e) {
						e.printStackTrace();
					}
				}
			}
			// getAndSet resets the start time to zero so the next connection attempt starts a
			// fresh measurement.
			BLog.d(TAG, "start connection service time = [%d]", SystemClock.elapsedRealtime() -
					mStartTime.getAndSet(START_TIME_INIT));
			// mShadow is set to the inverse of the current state so that the following
			// setForeground never takes its early return.
			boolean foreground = AppStatus.isForeground();
			mShadow = !foreground;
			setForeground(foreground);
		}
	}

	/**
	 * isRebinder is true only from binderDied, so only a dead binder requeues the messages still
	 * awaiting delivery.
	 */
	@Override
	public void onServiceDisconnected(final IMMService remote, boolean isRebinder) {
		BLog.d(TAG, "onServiceDisconnected() called with: mmService = [%s], mIMMService = [%s]", remote, mIMMService);
		if (isRebinder) {
			resendAllTimeoutTask();
		}
		// Clears only when the reported handle is the current one, so a late callback for an old
		// connection cannot wipe a newer handle.
		if (remote == mIMMService && mIMMService != null) {
			mIMMService = null;
		}
	}

	/**
	 * 获取服务句柄，同时根据情况开启服务
	 *
	 * @return 返回服务句柄，当前服务未开启，返回空
	 */
	private IMMService getIMMService() {
		// Double-checked locking on mIMMService. The in-process service calls onServiceConnected
		// synchronously, so the field is set when startService returns true; remote binding is
		// asynchronous and returns false, so callers get null and retry later.
		IMMService tmp = mIMMService;
		if (mIMMService == null) {
			synchronized (this) {
				tmp = mIMMService;
				if (mIMMService == null) {
					ConnectionService tmpService = mService;
					if (tmpService == null) {
						return null;
					}
					// compareAndSet keeps the time of the first unanswered attempt, which the
					// worker compares against the 30 s limit.
					mStartTime.compareAndSet(START_TIME_INIT, SystemClock.elapsedRealtime());
					if (tmpService.startService()) {
						return mIMMService;
					}
					return null;
				}
			}
		}
		return tmp;
	}

	public void setMMServicePushFilter(IMMServicePushFilter filter) {
		BLog.d(TAG, "setMMServicePushFilter");
		mMMServicePushFilter = filter;
	}

	/**
	 * An equal user is ignored; otherwise it is stored first, so onServiceConnected applies it if
	 * the service is not connected yet.
	 */
	public void setUserInfo(UserInfo userInfo) {
		if (mUserInfo != null && mUserInfo.equals(userInfo)) {
			BLog.d(TAG, "Userinfo equal");
			return;
		} else {
			mUserInfo = userInfo;
		}

		// getIMMService may start the service here; the account is pushed now only if a handle
		// comes back at once.
		IMMService immService = getIMMService();
		if (immService != null) {
			try {
				BLog.d(TAG, "setUserInfo");
				immService.setAccountInfo(userInfo.getClientId(), userInfo.getUserName(), userInfo.getPassword());
			} catch (Exception e) {
				BLog.printErrStackTrace(TAG, e, "setUserInfo");
			}
		} else {
			BLog.d(TAG, "immService is null, userinfo = [%s]", mUserInfo);
		}
	}

	/**
	 * The queue is unbounded, so this never blocks; delivery happens later on the worker thread.
	 */
	public void send(MMSMessage mmsMessage) {
		BLog.d(TAG, ("send mmsMessage id = " + mmsMessage.getId()));
		mMsgQueue.offer(mmsMessage);
	}

	/**
	 * Pending messages get onFailure and timeout tracking is dropped before the remote disconnect.
	 * The early return avoids starting a service just to disconnect it.
	 */
	public void disconnect() {
		mUserInfo = null;
		cancelAllWaitTask();
		cancelAllTimeoutTask();
		if (mIMMService == null) {
			return;
		}
		IMMService immService = getIMMService();
		if (immService != null) {
			try {
				immService.disconnect();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same as disconnect() except that the stored user info is kept.
	 */
	public void exit() {
		cancelAllWaitTask();
		cancelAllTimeoutTask();
		if (mIMMService == null) {
			return;
		}
		IMMService immService = getIMMService();
		if (immService != null) {
			try {
				immService.exit();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * AppStatus is always updated, but the remote call is made only when the value differs from
	 * mShadow and a handle exists. mShadow changes only after a successful call, so a failed call
	 * is retried next time.
	 */
	public void setForeground(boolean foreground) {
		AppStatus.setForeground(foreground);
		if (foreground == mShadow) {
			return;
		}
		if (mIMMService == null) {
			return;
		}
		IMMService immService = getIMMService();
		if (immService != null) {
			try {
				immService.setForeground(foreground == true ? 1 : 0);
				mShadow = foreground;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Reads the field directly instead of calling getIMMService, so a timeout never starts the
	 * service.
	 */
	private void internalCancel(int id) {
		IMMService immService = mIMMService;
		if (immService != null) {
			try {
				immService.cancel(id);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Does nothing, and starts nothing, while not connected.
	 */
	public void flush() {
		if (mIMMService == null) {
			return;
		}
		IMMService immService = getIMMService();
		if (immService != null) {
			try {
				immService.flush();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns null when not connected or when the remote call throws.
	 */
	public ConnectionInfo dumpConnectionInfo() {
		if (mIMMService == null) {
			return null;
		}
		IMMService immService = getIMMService();
		if (immService != null) {
			try {
				return immService.dumpConnection();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Takes a snapshot and then clears the queue; each message in the snapshot reports onFailure
	 * through its callback.
	 */
	private void cancelAllWaitTask() {
		try {
			Object[] task = mMsgQueue.toArray();
			mMsgQueue.clear();
			for (Object action : task) {
				if (action instanceof MMSMessage) {
					MMSMessage msg = (MMSMessage) action;
					MMServiceProxy.onMessageFailure(msg);
				}
			}
			BLog.d(TAG, "cancelAllWaitTask size = [%d]", task.length);
		} catch (Exception e) {
			BLog.printErrStackTrace(TAG, e, "cancelAllWaitTask");
		}
	}

	/**
	 * Appends the messages the TimeoutChecker still tracks to the queue, so the worker sends them
	 * again once a service is available.
	 */
	private void resendAllTimeoutTask() {
		TimeoutChecker timeoutChecker = mTimeoutChecker;
		if (timeoutChecker != null) {
			List<MMSMessage> mmsMessages = timeoutChecker.getMMSMessages();
			if (!mmsMessages.isEmpty()) {
				BLog.d(TAG, "resendAllTimeoutTask size = [%d]", mmsMessages.size());
				mMsgQueue.addAll(mmsMessages);
			}
		}
	}

	private void cancelAllTimeoutTask() {
		TimeoutChecker timeoutChecker = mTimeoutChecker;
		if (timeoutChecker != null) {
			timeoutChecker.removeAll();
		}
	}

	/**
	 * Messages without a callback fail silently.
	 */
	private static void onMessageFailure(MMSMessage message) {
		if (message == null) {
			return;
		}
		ISendCallback callback = message.getSendCallback();
		if (callback != null) {
			callback.onFailure();
		}
	}

	/**
	 * 分发Delivered回调给回调接口
	 *
	 * @param messageId      消息Id
	 * @param serverResponse 返回内容
	 */
	@Override
	public void onDelivered(int messageId, ServerResponse serverResponse) {
		// The callback is taken out of the TimeoutChecker, so each tracked id is reported once. A
		// null response or one whose success flag is false counts as failure.
		TimeoutChecker timeoutChecker = mTimeoutChecker;
		if (timeoutChecker != null) {
			try {
				ISendCallback callback = timeoutChecker.removeMessage(messageId);
				if (callback != null) {
					if (serverResponse != null && serverResponse.success) {
						callback.onSuccess(serverResponse);
					} else {
						callback.onFailure();
					}
				}
			} catch (Exception e) {
				BLog.printErrStackTrace(TAG, e, "onDelivered");
			}
		}
	}

	/**
	 * Only forgets the user; the connection itself is left as it is.
	 */
	@Override
	public void onKick() {
		mUserInfo = null;
	}

	/**
	 * The listener is detached before stopping so the remote teardown sends no disconnect
	 * callbacks back here. After the switch, the next getIMMService builds the in-process service
	 * synchronously. A statistics exception carrying the wait time and death count is posted only
	 * while the app is in the foreground.
	 */
	private void changeToSingleton(long time) {
		ConnectionService tmpService = mService;
		if (tmpService instanceof MultiProcessService) {
			tmpService.removeConnection();
			tmpService.stopService();
			mIMMService = null;
			mService = createService(1);
			if (AppStatus.isForeground()) {
				StringBuffer buffer = new StringBuffer("ChangeToSingleton, Only Statistics! uid = ");
				UserInfo userInfo = mUserInfo;
				if (null != userInfo) {
					buffer.append(userInfo.getUserName());
				}
				buffer.append(", WaitTime = ").append(time);
				buffer.append(", gDeathCount = ").append(MultiProcessService.gDeathCount);
				ExceptionUtils.postCatchException(new MMSException(22016,
						new Exception(buffer.toString())));
			}
		} else {
			BLog.e(TAG, "mService is not MultiProcessService!");
		}
	}

	/**
	 * While running on the in-process fallback in the foreground, and remote mode was requested
	 * originally, binds a guard MultiProcessService with no listener. This starts the remote
	 * process without routing messages to it. All errors are swallowed.
	 */
	private void startMMSProcess() {
		try {
			if ((mService instanceof SingletonProcessService &&
					AppStatus.isForeground() &&
					mProcessType == 0)) {
				if (null == mGuardProcess) {
					mGuardProcess = new MultiProcessService(mContext, null);
				}
				if (!mGuardProcess.isBind()) {
					BLog.d(TAG, "SingletonProcess start MultiProcessService");
					mGuardProcess.startBaseServiceConn();
				}
			}
		} catch (Throwable e) {
		}
	}

	/**
	 * 具体处理逻辑
	 */
	private class Worker extends Thread {
		/**
		 * In in-process mode the worker first sleeps 10 ms. It then loops forever, sleeping
		 * whatever delay continueProcessMsgQueue returns; exceptions are logged and the loop
		 * continues.
		 */
		@Override
		public void run() {
			// 单进程模式下先等待0.01秒再开始处理
			try {
				if (mService instanceof SingletonProcessService) {
					Thread.sleep(10);
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
			while (true) {
				try {
					Thread.sleep(continueProcessMsgQueue());
				} catch (Throwable e) {
					BLog.printErrStackTrace(TAG, e, "Worker run()");
				}
			}
		}
	}

	/**
	 * Returns the worker's next sleep: 500 ms while no service handle exists, otherwise 50 ms
	 * after handling one message.
	 */
	private long continueProcessMsgQueue() {
		MMSMessage message = null;
		IMMService mmsService = null;
		try {
			mmsService = getIMMService();
			if (mmsService != null) {
				// A live handle means any pending start wait is over.
				mStartTime.set(START_TIME_INIT);
				startMMSProcess();
			} else {
				long tmpStartTime = mStartTime.get();
				long waitTime = -1;
				boolean logicTimeout = false;
				// Example: first attempt at T and now T+31000 ms gives waitTime 31000 > 30000, so
				// the switch happens, unless the app is inactive and the MMS process is running.
				if (tmpStartTime > 0) {
					waitTime = SystemClock.elapsedRealtime() - tmpStartTime;
					logicTimeout = waitTime > DEFAULT_CHANAGE_PROCESS_TIME;
					// 正常情况下服务未启动的过久逻辑状态是正常状态，前台出现才考虑处理
					if (logicTimeout && !AppStatus.isActive() && MqttUtil.isMMSRunning(mContext)) {
						logicTimeout = false;
					}
				}
				if (logicTimeout || MultiProcessService.isOftenKilled()) {
					BLog.e(TAG, "changeToSingleton wait time = [%d], deathCount = [%d]", waitTime, MultiProcessService.gDeathCount);
					changeToSingleton(waitTime);
				}
				return WORKER_START_WAIT_TIME;
			}
			// Blocks until a message arrives, so an idle worker waits here rather than polling.
			message = mMsgQueue.take();
			// Fetched again because the connection may have dropped while take() was blocked.
			mmsService = getIMMService();
			if (mmsService != null) {
				ISendCallback callback = message.getSendCallback();
				if (mTimeoutChecker == null) {
					mTimeoutChecker = new TimeoutChecker();
				}
				// Only messages with a callback are tracked. On timeout the base callback runs
				// first, then the message is cancelled in the service.
				if (callback != null) {
					final int id = message.getId();
					mTimeoutChecker.addMessage(id, new TimeoutChecker.TimeoutCheckCallback(message) {
						@Override
						public void onTimeout(int id) {
							super.onTimeout(id);
							// 超时后取消服务中的此消息
							MMServiceProxy.this.internalCancel(id);
						}
					});
				}
				mmsService.send(message);
			} else {
				// Requeued at the tail, behind newer messages; nulling it keeps finally from
				// releasing a queued message.
				mMsgQueue.offer(message);
				message = null;
				BLog.e(TAG, "mIMMService is null on take() after!");
			}
		} catch (Throwable e) {
			BLog.printErrStackTrace(TAG, e, "continueProcessMsgQueue");
			// The remote binder died during send: the message is untracked and requeued, and the
			// handle is cleared only if no newer one has replaced it.
			if (e instanceof DeadObjectException) {
				mTimeoutChecker.removeMessage(message.getId());
				mMsgQueue.offer(message);
				message = null;
				if (mIMMService == mmsService) {
					mIMMService = null;
				}
				return WORKER_DEFAULT_WAIT_TIME;
			} else if (message != null) {
				try {
					TimeoutChecker timeoutChecker = mTimeoutChecker;
					if (timeoutChecker != null) {
						timeoutChecker.removeMessage(message.getId());
						MMServiceProxy.onMessageFailure(message);
					}
				} catch (Throwable e2) {
					BLog.printErrStackTrace(TAG, e2, "continueProcessMsgQueue removeMessage");
				}
			}
		} finally {
			// Sent or failed messages are released here, so callers must not reuse a message after
			// send(); requeued ones were nulled above.
			if (message != null) {
				MMSMessage.relaseMessage(message);
			}
		}
		return WORKER_DEFAULT_WAIT_TIME;
	}

	/**
	 * startService builds the stub through MMSServiceNative.init and reports it to the listener
	 * synchronously, so it always returns true.
	 */
	private static class SingletonProcessService extends ConnectionService {

		public SingletonProcessService(Context context, ConnectionService.IServiceConnection listener) {
			super(context, listener);
		}

		@Override
		public boolean startService() {
			MMServiceStub service = MMSServiceNative.init(mContext);
			IServiceConnection connection = mConnection;
			if (connection != null) {
				connection.onServiceConnected(service);
			}
			return true;
		}

		@Override
		public void stopService() {
			// not to implement
		}

		@Override
		public void removeConnection() {
			mConnection = null;
		}
	}

	/**
	 * Binds the service in the other process and watches for its death. The death and runtime
	 * statistics are static, so they are shared with the guard instance.
	 */
	private static class MultiProcessService extends ConnectionService implements IBinder.DeathRecipient, ServiceConnection {

		private static int gDeathCount = 0;

		private static final String SERVICE = "com.xxjz.mms.service.MMSServiceNative";

		/**
		 * The handle this instance connected; it is also passed to ProcessGuard and reported on
		 * disconnect or death.
		 */
		private volatile IMMService mIMMService;

		private ProcessGuard mProcessGuard = new ProcessGuard(this);
		/**
		 * 上次启动服务的时间，10秒内只启动一次服务
		 */
		protected volatile long lastStartSerivceTime = -1;

		/**
		 * Connection time; binderDied subtracts it to get the run time.
		 */
		private long mStartTime = 0;

		/**
		 * Run time of the last instance that died; stays 0 until a death occurs.
		 */
		private static long gServiceRunTime = 0;

		/**
		 * True when deaths exceed 3, or the last death came after a non-zero run under 30 s.
		 * Example: a process that died after 12 s gives 12000 < 30000, so this is true.
		 */
		public static boolean isOftenKilled() {
			return !(gDeathCount <= MULTI_PROCESS_DEATH_MAX_COUNT
					&& (gServiceRunTime >= DEFAULT_CHANAGE_PROCESS_TIME || gServiceRunTime == 0));
		}

		public MultiProcessService(Context context, ConnectionService.IServiceConnection listener) {
			super(context, listener);
		}

		/**
		 * A null or unconvertible binder is ignored, leaving the proxy without a handle.
		 */
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			BLog.d(TAG, "onServiceConnected() called with: name = [%s], service = [%s]", name, service);
			if (service != null) {
				mStartTime = SystemClock.elapsedRealtime();
				try {
					IMMService ims = IMMService.Stub.asInterface(service);
					if (ims == null) {
						return;
					}
					mIMMService = ims;
					mProcessGuard.setBinder(ims);
					IServiceConnection connection = mConnection;
					if (connection != null) {
						connection.onServiceConnected(ims);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		/**
		 * Passes false, so an ordinary disconnect does not requeue tracked messages.
		 */
		@Override
		public void onServiceDisconnected(ComponentName name) {

			IServiceConnection connection = mConnection;
			if (connection != null) {
				connection.onServiceDisconnected(mIMMService, false);
			}
		}

		/**
		 * Starts the service as well as binding it with BIND_AUTO_CREATE; bind failure is only
		 * logged.
		 */
		private void startBaseServiceConn() {
			try {
				ComponentName componentName = new ComponentName(mContext.getPackageName(), SERVICE);
				Intent intent = new Intent();
				intent.setComponent(componentName);
				mContext.startService(intent);
				boolean result = mContext.bindService(intent, this, Context.BIND_AUTO_CREATE);
				if (!result) {
					BLog.e(TAG, "MMS service bind failed!!!");
				}
			} catch (Throwable e) {
				BLog.printErrStackTrace(TAG, e, "startBaseServiceConn");
			}
		}

		/**
		 * Throttled by wall-clock time: repeated calls within 10 s trigger one bind. It always
		 * returns false because the handle arrives later through onServiceConnected.
		 */
		@Override
		public boolean startService() {
			long nowTime = System.currentTimeMillis();
			/**
			 * 在10秒钟内，无论多少次启动服务，都只启动一次
			 */
			if ((lastStartSerivceTime == -1) || (nowTime - lastStartSerivceTime > 10 * 1000)) {
				lastStartSerivceTime = nowTime;
				startBaseServiceConn();
			}
			return false; // 绑定为异步，直接返回false
		}

		/**
		 * Unbinds, stops the service, then kills the MMS process if MqttUtil finds its pid. Every
		 * error is logged and swallowed.
		 */
		@Override
		public void stopService() {
			try {
				ComponentName componentName = new ComponentName(mContext.getPackageName(), SERVICE);
				Intent intent = new Intent();
				intent.setComponent(componentName);
				mContext.unbindService(this);
				mContext.stopService(intent);
				int pid = MqttUtil.getMMSPid(mContext);
				if (pid != -1) {
					BLog.e(TAG, "kill mms process");
					android.os.Process.killProcess(pid);
				}
			} catch (Throwable e) {
				BLog.printErrStackTrace(TAG, e, "stopService");
			}
		}

		@Override
		public void removeConnection() {
			mConnection = null;
		}

		/**
		 * The listener is told with isRebinder true, so tracked messages are requeued. Example: a
		 * run of 5 min counts a death; a run of 15 min restarts the service instead, subject to
		 * the 10 s throttle.
		 */
		@Override
		public void binderDied() {
			BLog.d(TAG, "binderDied() called gDeathCount = [%d]", gDeathCount);
			IServiceConnection connection = mConnection;
			if (connection != null) {
				connection.onServiceDisconnected(mIMMService, true);
			}
			stopService();
			mIMMService = null;
			gServiceRunTime = SystemClock.elapsedRealtime() - mStartTime;
			// 运行不足10分钟即死亡，计入死亡次数
			if (gServiceRunTime < 10 * 60 * 1000) {
				gDeathCount++;
			} else {
				startService();
			}
		}

		/**
		 * Reflects only whether this instance currently holds a handle.
		 */
		public boolean isBind() {
			return null != mIMMService;
		}
	}
}
