package ufo.ita;

/** The HttpUtils2Service service module: nothing in the app calls it, so it is the bare class. */
public class httputils2service {
}
