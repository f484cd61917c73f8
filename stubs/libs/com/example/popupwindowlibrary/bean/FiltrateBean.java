// Stand-in for popupwindowlibrary (com.example.popupwindowlibrary), which no registry serves:
// one group of the filter popup and its options.
package com.example.popupwindowlibrary.bean;

import java.util.ArrayList;
import java.util.List;

public class FiltrateBean {

    private String typeName;
    private List<Children> children = new ArrayList<>();

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<Children> getChildren() {
        return children;
    }

    public void setChildren(List<Children> children) {
        this.children = children;
    }

    public static class Children {
        private String value;
        private boolean selected;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
