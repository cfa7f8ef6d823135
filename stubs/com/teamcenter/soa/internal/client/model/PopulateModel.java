// Stand-in for Teamcenter's PopulateModel: the model lock held while a reply is read.
package com.teamcenter.soa.internal.client.model;

import java.util.concurrent.locks.ReentrantLock;

public class PopulateModel
{
  private final ReentrantLock lock = new ReentrantLock();

  public void lockModel()
  {
    lock.lock();
  }

  /** Does nothing when this thread doesn't hold the lock. */
  public void unlockModel()
  {
    if (lock.isHeldByCurrentThread())
      lock.unlock();
  }
}
