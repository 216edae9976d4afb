// Stand-in for com.scwang.smartrefresh.layout.api.RefreshInternal (served by no registry): the
// interface MyReFreshHeader extends; it uses none of its members.
package com.scwang.smartrefresh.layout.api;

public interface RefreshInternal {
}
