package d.c.b.b.a.a0.a;

import android.os.RemoteException;

import d.c.b.b.i.a.k90;

/** Stand-in for the native ad loader's builder. */
public class k0 {

  private final d3 listeners = new d3();

  /** Adds the native-ad listener. */
  public void C1(k90 listener) throws RemoteException {
    listeners.nativeAdListener = listener;
  }

  /** Adds the ad listener, told of failures. */
  public void e1(u3 listener) throws RemoteException {
    listeners.adListener = listener;
  }

  /** Builds the loader. */
  public c3 b() throws RemoteException {
    return new c3(listeners);
  }
}
