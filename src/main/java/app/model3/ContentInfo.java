package app.model3;

/**
 * Reply of ContentApi.getContentInfo. No caller reads a member of it, so it declares none.
 */
public class ContentInfo {
}
