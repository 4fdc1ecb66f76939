package ump;

/** Creates the component whose module supplies what a form is built from. */
public interface FormComponentFactory {
    FormComponent create();
}
