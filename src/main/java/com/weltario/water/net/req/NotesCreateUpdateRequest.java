/*
 * Note create-or-update body; noteId is a boxed Long that stays null unless assigned.
 */
package com.weltario.water.net.req;

public class NotesCreateUpdateRequest {
    public Long noteId;
    public String title;
    public String content;
    public String dateTag;
}
