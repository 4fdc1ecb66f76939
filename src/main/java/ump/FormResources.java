package ump;

/** The resources a consent form is built from, once the loader has fetched them. */
public final class FormResources {
}
