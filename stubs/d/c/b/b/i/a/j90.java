package d.c.b.b.i.a;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.RemoteException;

/**
 * Stand-in for the native ad the loader delivers. The service is not rebuilt: each ad is a plain
 * labelled placeholder, numbered in the order it was delivered.
 */
public class j90 extends d.c.b.b.a.d0.b_2 {

  /** Where the ad came from: its headline, and destroying it. */
  public final Source a;
  /** The icon, or null. */
  public final i90 c;

  private final int number;

  public j90(int number) {
    this.number = number;
    this.a = new Source("Anuncio " + number);
    this.c = new i90(new ColorDrawable(Color.rgb(255, 152, 0)));
  }

  @Override
  public String a() {
    // Fixed text, unlike a loaded ad, whose advertiser and other fields come from the ad service.
    return "Anunciante de prueba";
  }

  @Override
  public String b() {
    return "Texto del anuncio " + number;
  }

  @Override
  public String c() {
    return "Abrir";
  }

  @Override
  public String d() {
    return null;
  }

  @Override
  public Double e() {
    return 4.5;
  }

  @Override
  public String f() {
    return null;
  }

  public static class Source {

    public boolean destroyed;
    private final String headline;

    Source(String headline) {
      this.headline = headline;
    }

    /** Headline. */
    public String s() throws RemoteException {
      return headline;
    }

    /** Destroys the ad; it is not shown after this. */
    public void D() throws RemoteException {
      destroyed = true;
    }
  }
}
