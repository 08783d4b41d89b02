// The tip box (div id="tipBox") of the function block pages: showTip shows a text in it until the
// next click.
function showTip(text) {
  var box = document.getElementById("tipBox");
  box.innerHTML = text;
  box.style.left = (window.scrollX + 20) + "px";
  box.style.top = (window.scrollY + 20) + "px";
  box.style.visibility = "visible";
  document.onclick = function (e) { if (e.target.tagName != "A") box.style.visibility = "hidden"; };
}
