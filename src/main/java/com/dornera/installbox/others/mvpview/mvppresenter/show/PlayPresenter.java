/*
 * Declares an empty presenter with no fields, methods or base class beyond Object.
 */
package com.dornera.installbox.others.mvpview.mvppresenter.show;

public class PlayPresenter {
}
