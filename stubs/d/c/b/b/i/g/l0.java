package d.c.b.b.i.g;

/** Stand-in for an enum whose constant's name MiscUtils.getListItem hands on. */
public enum l0 {
  DEFAULT
}
