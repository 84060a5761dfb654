/*
 * Passes account initialization and release on to registered AccountState objects, initializing
 * them in registration order and releasing them in reverse. One lock guards both the list and the
 * current state. Because of that lock, a state registered after initialization is initialized at
 * once instead of missing the event.
 */
package com.minetix.platform.base.kernel.core;

import com.minetix.platform.base.kernel.account.AccountLifecycle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public class AccountStateList implements AccountLifecycle {
    private static final String TAG = "AccountStateList";
    /**
     * Holds -1 until the first notification, then 1 after initialization or 2 after release; only
     * 1 makes addAccountLifecycle initialize a new state immediately.
     */
    private volatile int mCurrentState = -1;
    private List<AccountState> mAccountLifecycles = new ArrayList();
    private ReentrantLock mReentrantLock;

    public AccountStateList() {
        this.mReentrantLock = new ReentrantLock();
    }

    public void addAccountLifecycle(AccountState accountState) {
        if (null != accountState) {
            try {
                // Waits at most two seconds for the lock; on timeout the exception thrown below is
                // caught and printed, and the state is left unregistered.
                if (this.mReentrantLock.tryLock(2L, TimeUnit.SECONDS)) {
                    this.mAccountLifecycles.add(accountState);
                    // This check and notifyInit hold the same lock, so a state added during
                    // initialization is notified exactly once, either by the notifyInit loop or
                    // here.
                    if (this.mCurrentState == 1) {
                        accountState.onAccountInitialized();
                    }
                    return;
                }
               throw new RuntimeException("");
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                // the lock is not held when tryLock timed out
                if (this.mReentrantLock.isHeldByCurrentThread()) {
                    this.mReentrantLock.unlock();
                }
            }

        }
    }

    @Override
    public void onAccountInitialized() {
        this.notifyInit(1);
    }

    @Override
    public void onAccountRelease() {
        this.notifyRelease(2);
    }

    private void notifyInit(int state) {
        Iterator iterator;
        AccountState accountState;
        try {
            this.mReentrantLock.lock();
            iterator = this.mAccountLifecycles.iterator();

           while (iterator.hasNext()) {
                accountState = (AccountState) iterator.next();
                switch (state) {
                    case 1:
                        accountState.onAccountInitialized();
                }
            }

            // Set only after every callback returns; if one throws, the loop stops, the catch
            // prints the error and the previous state is kept.
            this.mCurrentState = state;
        } catch (Exception e) {
           e.printStackTrace();
       } finally {
           this.mReentrantLock.unlock();
       }

    }

    private void notifyRelease(int state) {
        AccountState accountState;
        try {
            this.mReentrantLock.lock();
            List<AccountState> reverseState = this.mAccountLifecycles;
            // walk the list backwards so release runs in reverse registration order
            ListIterator<AccountState> li = reverseState.listIterator(reverseState.size());
            while (li.hasPrevious()) {
                accountState = (AccountState) li.previous();
                switch (state) {
                    case 2:
                        accountState.onAccountRelease();
                }
            }
            this.mCurrentState = state;
        } catch (Exception e) {
            e.printStackTrace();
       } finally {
          this.mReentrantLock.unlock();
       }

    }
}
