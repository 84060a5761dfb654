/*
 * Gives a fragment a name, which ContainerActivity uses as its tag and back-stack key.
 */
package com.dalrolio.sdk.ui.base;

public interface IFragment {

    String getFragmentName();

}
