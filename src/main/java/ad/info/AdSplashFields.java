package ad.info;

/** A Kuaishou splash ad's details (read as {@link AdMaterialFields} are). */
public class AdSplashFields extends AdMaterialFields {
}
