package d.c.b.b.g;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for the object wrapper passed across binders. */
public interface a extends IInterface {

  class a_2 {

    /** Wraps a binder: null for null, the local wrapper where the binder holds one. */
    public static a p0(final IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface local = binder.queryLocalInterface(a.class.getName());
      if (local instanceof a) {
        return (a) local;
      }
      return new a() {
        @Override
        public IBinder asBinder() {
          return binder;
        }
      };
    }
  }
}
